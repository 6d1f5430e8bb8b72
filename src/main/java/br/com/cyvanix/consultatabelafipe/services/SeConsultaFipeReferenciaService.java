/*
 * Runs FIPE reference lookups in the background and reports results to the app with broadcasts.
 * onStartCommand reads a request code and an optional FipeConsulta from the intent, and a worker
 * thread then checks connectivity. It either fetches the reference list, whose body goes to a new
 * FipeReferencia, or fetches six months of prices for one vehicle, stores them through
 * FipeConsultaDAO and broadcasts them. Every broadcast goes through sendBroadcast, which tags the
 * intent with the request code held in the worker's ThreadLocal, so receivers can tell which
 * request answered.
 */
package br.com.cyvanix.consultatabelafipe.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.object.FipeReferencia;
import br.com.cyvanix.consultatabelafipe.utils.Config;
import br.com.cyvanix.consultatabelafipe.utils.Utils;
import br.com.cyvanix.consultatabelafipe.utils.WebServicePlacaAPI;

import java.net.HttpURLConnection;

public class SeConsultaFipeReferenciaService extends Service {
    public static final String TAG = "ConsultaFipeRefService";
    public static final String KEY_INTENT_REQUEST_REF = "KEY_INTENT_REQUEST_REF_2";
    public static final String KEY_INTENT_SUCCESS_FIPE_REF = "KEY_INTENT_SUCCESS_FIPE_REF_2";
    public static final String KEY_INTENT_MESSEGE_FIPE_REF = "KEY_INTENT_MESSEGE_FIPE_REF_2";
    public static final String KEY_INTENT_TYPE_MSG_REF = "KEY_INTENT_TYPE_MSG_REF_2";
    public static final String ACTION_STRING_SERVICE_FIPE_REF = "ToServiceFipeREF_2";
    /**
     * Action set on every result intent; receivers must filter on it to get results.
     */
    public static final String ACTION_STRING_ACTIVITY_FIPE_REF = "ToActivityFipeREF_2";

    /**
     * Codes that callers put under KEY_INTENT_REQUEST_REF to choose the worker's branch.
     */
    public static final class TIPO_REQUEST{
        public static final int GET_REFERENCIAS = 0;
        public static final int GET_LAST_MESES = 1;
    }
    /**
     * Read by sendBroadcast on the worker thread. Each start's thread keeps its own request, so a
     * new start does not change it.
     */
    public final ThreadLocal<Integer> request = new ThreadLocal<>();


    public SeConsultaFipeReferenciaService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "create SeConsultaFipeReferenciaService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "destroy SeConsultaFipeReferenciaService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without the extra the code is -1, which matches neither branch, so the worker only
        // performs the connectivity check.
        final int pedido = intent.getIntExtra(KEY_INTENT_REQUEST_REF, -1);
        Log.i(TAG, "REQUEST: "+pedido);

        // Only the GET_LAST_MESES branch uses this object, and it calls methods on it, so that
        // request needs the "fipe_consulta" extra.
        final FipeConsulta fipeConsulta = (FipeConsulta) intent.getSerializableExtra("fipe_consulta");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Must run before any sendBroadcast on this thread, because sendBroadcast unboxes
                // request.get().
                request.set(pedido);


                // The offline case sends SEM_INTERNET and returns before any request is made.
                if (!Utils.isOnline(getApplicationContext())) {
                    sendBroadcast(false,"Sem conexão com a internet para carregar o histórico. Verifique e tente novamente", "SEM_INTERNET");
                    stopSelf();
                    return;
                }

                if(pedido == TIPO_REQUEST.GET_REFERENCIAS){

                    WebServicePlacaAPI webServicePlacaAPI = new WebServicePlacaAPI(Config.get_URL_API_FIPE(), TAG);
                    webServicePlacaAPI.addParam("action", "REFERENCIAS");
                    webServicePlacaAPI.execute();

                    Log.i(TAG, "code server: "+webServicePlacaAPI.getResultString()+" - "+webServicePlacaAPI.getCodeServer());

                    // A non-200 status is answered with an error broadcast.
                    if( webServicePlacaAPI.getCodeServer() == HttpURLConnection.HTTP_OK ) {
                        Log.i(TAG, "result: " + webServicePlacaAPI.toString()+" - "+webServicePlacaAPI.getCodeServer());

                        // A response with an empty body is reported as ERROR, with the status code
                        // appended to the message.
                        if( Utils.nullToStr( webServicePlacaAPI.getResultString() ).isEmpty()){
                            sendBroadcast(false,"Não foi possível obter a Referências. "+ webServicePlacaAPI.getCodeServer(), "ERROR");
                        }else{
                            Log.i(TAG, "result: " + webServicePlacaAPI.toString()+" - "+webServicePlacaAPI.getCodeServer());
                            // On success this branch sends no broadcast itself; the body and the
                            // context are handed to FipeReferencia.
                            new FipeReferencia(webServicePlacaAPI.getResultString(), getApplicationContext(), TAG);
                        }
                    }else{
                        sendBroadcast(false,webServicePlacaAPI.getError(), "ERROR");
                    }

                }else if(pedido == TIPO_REQUEST.GET_LAST_MESES){

                    // An EM_PROCESSAMENTO broadcast, flagged not successful, tells listeners the
                    // history request has started before the blocking network call.
                    sendBroadcast(false,"Carregando", "EM_PROCESSAMENTO");

                    Log.i(TAG, ""+fipeConsulta.toString());
                    WebServicePlacaAPI webServicePlacaAPI = new WebServicePlacaAPI( Config.get_URL_API_FIPE(), TAG );
                    webServicePlacaAPI.addParam("action", "REFERENCIAS_LAST_6_MESES");
                    webServicePlacaAPI.addParam("categoria", fipeConsulta.getTipoVeiculo()+"");
                    webServicePlacaAPI.addParam("codigo_fipe_marca", fipeConsulta.getMarcaCodigoFipe()+"");
                    webServicePlacaAPI.addParam("codigo_fipe_modelo", fipeConsulta.getModeloCodigoFipe()+"");
                    webServicePlacaAPI.addParam("codigo_fipe_modelo_ano", fipeConsulta.getAnoModeloCodigoFipe()+"");
                    // Asks for six months of history for the vehicle identified by its category,
                    // brand, model and model-year codes.
                    webServicePlacaAPI.addParam("total_ultimos_meses", "6");
                    webServicePlacaAPI.execute();

                    Log.i(TAG, "resultado server: "+webServicePlacaAPI.getResultString());

                    if( webServicePlacaAPI.getCodeServer() == HttpURLConnection.HTTP_OK ){

                        // The JSON body is set on the object and written through FipeConsultaDAO
                        // before the success broadcast, which carries the same body as its
                        // message.
                        fipeConsulta.setJsonHistoricoPrecos(webServicePlacaAPI.getResultString());
                        FipeConsultaDAO.getInstance(getApplicationContext()).updade(fipeConsulta);

                        sendBroadcast(true, webServicePlacaAPI.getResultString(), "SUCESSO");
                    }else{
                        sendBroadcast(false,webServicePlacaAPI.getError(), "ERROR");
                    }
                }
            }
        }).start();

        // Runs on the calling thread right after the worker starts, without waiting for the worker
        // to finish.
        stopSelf();

        return START_STICKY;
    }

    /**
     * Enviar todos para quem pode receber resultado de consulta de fipe
     * @param isSucess
     * @param msg retorno da consulta ou msg sendo um erro
     */
    public void sendBroadcast(boolean isSucess, String msg, String tipoMsg){
        Log.i(TAG, "Enviar brodcast para quem quiser ouvir: "+msg);
        Intent intent = new Intent();
        // Must be called from a worker thread that has set request; on any other thread
        // request.get() is null and the int cast throws NullPointerException. isSucess is false
        // for progress messages as well as for errors, so tipoMsg is what separates SUCESSO,
        // ERROR, EM_PROCESSAMENTO and SEM_INTERNET.
        intent.putExtra(KEY_INTENT_REQUEST_REF, (int) request.get());
        intent.putExtra(KEY_INTENT_SUCCESS_FIPE_REF, isSucess);
        intent.putExtra(KEY_INTENT_MESSEGE_FIPE_REF, msg);
        intent.putExtra(KEY_INTENT_TYPE_MSG_REF, tipoMsg);

        intent.setAction(ACTION_STRING_ACTIVITY_FIPE_REF);
        sendBroadcast(intent);
    }

}
