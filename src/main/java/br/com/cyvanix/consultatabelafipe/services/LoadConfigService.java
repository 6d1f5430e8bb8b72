/*
 * Fetches remote ad configuration on each start and copies it into static fields on AdmobPlaca for
 * other code to read. onStartCommand spawns a worker thread that calls the config URL
 * synchronously and checks for HTTP 200 and a non-empty body. It then parses the JSON and, only
 * for users without a subscription, overwrites the ad settings. Failures are logged and reported
 * through Utils.enviarEmailServidor. The worker calls stopSelf once it has handled the response,
 * and the command returns START_STICKY.
 */
package br.com.cyvanix.consultatabelafipe.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.preferences.AssinaturaPreference;
import br.com.cyvanix.consultatabelafipe.utils.Config;
import br.com.cyvanix.consultatabelafipe.utils.Utils;
import br.com.cyvanix.consultatabelafipe.utils.WebServicePlacaAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class LoadConfigService extends Service {

    public static final String TAG = "LoadingConfigsService";

    @Override
    public void onCreate() {
        super.onCreate();

        this.log("onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.log("onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The network call runs on a separate thread because onStartCommand is called on the main
        // thread, so this method returns before the request completes.
        new Thread(new Runnable() {
            @Override
            public void run() {

                WebServicePlacaAPI webServicePlacaAPI = new WebServicePlacaAPI(Config.getUrlConfig(getApplicationContext()) ,TAG);
                webServicePlacaAPI.execute();

                log("Chamando webService: "+webServicePlacaAPI.toString());

                if( webServicePlacaAPI.getCodeServer() == HttpURLConnection.HTTP_OK ){

                    try {

                        // The body is checked before parsing, so an empty response is reported as
                        // its own case instead of as a JSON error.
                        String resultado = Utils.nullToStr(webServicePlacaAPI.getResultString());

                        if( resultado.equals("")){
                            String resumoMsg = "DADOS VAZIOS - "+getString(R.string.app_name);
                            log("ERROR: "+resumoMsg);
                            Utils.enviarEmailServidor(getApplicationContext(), resumoMsg, webServicePlacaAPI.toString());
                            // Stops here because the return skips the stopSelf at the end of run.
                            stopSelf();
                            return;
                        }

                        JSONObject jsonObject = new JSONObject(webServicePlacaAPI.getResultString());

                        AssinaturaPreference preference = new AssinaturaPreference(getApplicationContext());
                        // Subscribers keep whatever values AdmobPlaca already holds; the remote
                        // settings are applied only when the stored subscription flag is false.
                        if(!preference.isAssinatura()){

                            // getBoolean and getInt throw JSONException on a missing or mistyped
                            // key, and the assignments run in order. A failure partway through
                            // therefore leaves the earlier fields updated and the later ones
                            // unchanged.
                            AdmobPlaca.showAnuncio = jsonObject.getBoolean("showAnuncio");
                            AdmobPlaca.tempoShowAnuncioSeconds1 = jsonObject.getInt("tempoShowAnuncioSeconds1");
                            AdmobPlaca.tempoShowAnuncioSeconds2 = jsonObject.getInt("tempoShowAnuncioSeconds2");
                            AdmobPlaca.tempoSegundosAumentarAposClique1 = jsonObject.getInt("tempoSegundosAumentarAposClique1");
                            AdmobPlaca.tempoSegundosAumentarAposClique2 = jsonObject.getInt("tempoSegundosAumentarAposClique2");
                            AdmobPlaca.flInterstitial1 = jsonObject.getBoolean("flInterstitial1");
                            AdmobPlaca.flInterstitial2 = jsonObject.getBoolean("flInterstitial2");
                            AdmobPlaca.flBannerCarregar1 = jsonObject.getBoolean("flBannerCarregar1");
                            AdmobPlaca.flBannerCarregar2 = jsonObject.getBoolean("flBannerCarregar2");
                            AdmobPlaca.flBannerCarregar3 = jsonObject.getBoolean("flBannerCarregar3");
                            AdmobPlaca.flVideoPremiadoParaConsultarPlaca = jsonObject.getBoolean("flVideoPremiadoParaConsultarPlaca");

                        }else{
                            log("Usuario é primium, não pode carregar dados de anuncios");
                        }

                        if(!preference.isAssinatura()) {
                            // This one key may be absent: optBoolean yields false instead of
                            // throwing.
                            AdmobPlaca.flMenuBottonShowMinhaNotificacao = jsonObject.optBoolean("flMenuBottonShowMinhaNotificacao", false);
                        }

                        // These lines print only when AdmobPlaca.debug is set, because log checks
                        // it.
                        log("showAnuncio: "+AdmobPlaca.showAnuncio);
                        log("tempoShowAnuncioSeconds1: "+AdmobPlaca.tempoShowAnuncioSeconds1);
                        log("tempoShowAnuncioSeconds2: "+AdmobPlaca.tempoShowAnuncioSeconds2);
                        log("tempoSegundosAumentarAposClique1: "+AdmobPlaca.tempoSegundosAumentarAposClique1);
                        log("tempoSegundosAumentarAposClique2: "+AdmobPlaca.tempoSegundosAumentarAposClique2);
                        log("flInterstitial1: "+AdmobPlaca.flInterstitial1);
                        log("flInterstitial2: "+AdmobPlaca.flInterstitial2);
                        log("flBannerCarregar1: "+AdmobPlaca.flBannerCarregar1);
                        log("flBannerCarregar2: "+AdmobPlaca.flBannerCarregar2);
                        log("flBannerCarregar3: "+AdmobPlaca.flBannerCarregar3);
                        log("flMenuBottonShowMinhaNotificacao: "+AdmobPlaca.flMenuBottonShowMinhaNotificacao);
                        log("flVideoPremiadoParaConsultarPlaca: "+AdmobPlaca.flVideoPremiadoParaConsultarPlaca);

                    } catch (JSONException e) {

                        // A parse failure is reported, then control falls through to the stopSelf
                        // below.
                        log("ERROR: "+e.getMessage());
                        String resumoMsg = "ERRO AO PARSE JSON - CONFIG APP "+getString(R.string.app_name);
                        Utils.enviarEmailServidor(getApplicationContext(), resumoMsg, e.getMessage() +webServicePlacaAPI.toString() );

                    }

                }else{
                    String resumoMsg = "SERVIDOR  INDISPONIVEL - CONFIG APP - "+getString(R.string.app_name);
                    // Unlike the other messages, this one uses Log.i directly, so it appears even
                    // when AdmobPlaca.debug is false.
                    Log.i(TAG, "ERROR: "+resumoMsg);
                    Utils.enviarEmailServidor(getApplicationContext(), resumoMsg, webServicePlacaAPI.toString());
                }

                stopSelf();
            }
        }).start();

        // START_STICKY asks the system to recreate the service if it is killed and call
        // onStartCommand again with a null intent; the intent is not read here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Prefixes the class name and writes only when AdmobPlaca.debug is true.
     */
    public void log(String msg){
        if(AdmobPlaca.debug){
            Log.i(TAG, getClass().getSimpleName()+": "+msg);
        }
    }

}
