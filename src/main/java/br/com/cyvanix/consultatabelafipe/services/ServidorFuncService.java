/*
 * Sends a subject and a message to the email server URL from Config, on a background thread, when
 * started with TAG_NAME set to EXEC_funcEnviarEmail. Any other value, or missing extras, returns
 * without work or stopSelf. The worker posts the app name, func "getFuncEmail", assunto and
 * mensagem, logs success only when the trimmed body is exactly "true", then stops the service.
 */
package br.com.cyvanix.consultatabelafipe.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.utils.Config;
import br.com.cyvanix.consultatabelafipe.utils.WebServicePlacaAPI;

import java.net.HttpURLConnection;

public class ServidorFuncService extends Service {

  public static String TAG_NAME = "PARAMENTRO_FUNC_SERVER";

  public static int EXEC_funcEnviarEmail = 9;

  public int paramentroExecute = 0;

  String TAG = "servidorFunc";

  /**
   * Read once, when the instance is created.
   */
  String URL_SERVIDOR = Config.get_URL_SERVIDOR_EMAIL();

  @Override
  public void onCreate() {
    super.onCreate();
    Log.i(TAG, "create");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.i(TAG, "destroy");
  }

  public ServidorFuncService() {
  }

  @Override
  public IBinder onBind(Intent intent) {
    throw new UnsupportedOperationException("Not yet implemented");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {

    try {
      // The try also covers a null extras bundle: any exception falls back to 0, which matches no
      // command.
      paramentroExecute = intent.getExtras().getInt(TAG_NAME, 0);
    } catch (Exception ex) {
      paramentroExecute = 0;
    }

    if (paramentroExecute == EXEC_funcEnviarEmail) {

      // This is reached only when the extras held the command code, so getExtras() is non-null
      // here; absent keys default to "".
      final String assunto_ = intent.getExtras().getString("assunto", "");
      final String mensagem_ = intent.getExtras().getString("mensagem", "");

      new Thread(new Runnable() {
        @Override
        public void run() {
          funcEnviarEmail(assunto_, mensagem_);
        }
      }).start();

    }

    return START_STICKY;
  }

  public void funcEnviarEmail(String assunto, String mensagem) {
    Log.i(TAG, "executando funcEnviarEmail");
    WebServicePlacaAPI ws = new WebServicePlacaAPI(URL_SERVIDOR, TAG);
    ws.addParam("app", getString(R.string.app_name));
    ws.addParam("func", "getFuncEmail");
    ws.addParam("assunto", assunto);
    ws.addParam("mensagem", mensagem);
    ws.execute();
    if (ws.getCodeServer() == HttpURLConnection.HTTP_OK) {
      if (ws.getResultString().trim().equals("true")) {
        Log.i(TAG, "result funcEnviarEmail: seucesso");
      }
    }
    Log.i(TAG, "funcEnviarEmail: " + ws.toString());
    stopSelf();
  }

}
