/*
 * Runs FIPE lookups on a background thread for each start request: brands, models, model years, or
 * a single valuation. The "ACTION_FIPE" extra picks which one, and progress and outcome go out as
 * broadcasts with the ACTION_STRING_ACTIVITY_FIPE action. Each worker thread first stores the
 * caller's request number in the ThreadLocal, so every broadcast it sends through either
 * sendBroadcast overload echoes that number back. The list actions pass the raw reply to the
 * FipeMarca, FipeModelo or FipeAnoModelo constructor, and they announce progress and success only
 * when the local DAO count is zero. The valuation action parses the JSON reply into a
 * FipeConsulta, saves or updates it through FipeConsultaDAO, and broadcasts it.
 */
package br.com.cyvanix.consultatabelafipe.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.dao.FipeAnoModeloDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeMarcaDAO;
import br.com.cyvanix.consultatabelafipe.dao.FipeModeloDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeAnoModelo;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.object.FipeMarca;
import br.com.cyvanix.consultatabelafipe.object.FipeModelo;
import br.com.cyvanix.consultatabelafipe.utils.Config;
import br.com.cyvanix.consultatabelafipe.utils.Utils;
import br.com.cyvanix.consultatabelafipe.utils.WebServicePlacaAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpURLConnection;

public class SerConsultaFipeService extends Service {

  /**
   * These values go under KEY_INTENT_TYPE_MSG, so a receiver can tell a connectivity failure, a
   * progress notice, an error and a success apart without parsing the message text.
   */
  public static final class TIPO_MSG {
    public static final String SEM_INTERNET = "SEM_INTERNET";
    public static final String EM_PROCESSAMENTO = "EM_PROCESSAMENTO";
    public static final String ERROR = "ERROR";
    public static final String SUCESSO = "SUCESSO";
  }

  public static final String TAG = "ConsultaFipeService";
  /**
   * Extra key for the caller's request number, read from the start intent and written back into
   * every reply broadcast.
   */
  public static final String KEY_INTENT_REQUEST = "KEY_INTENT_REQUEST_2";
  public static final String ACTION_REQUEST = "ACTION_REQUEST_2";
  public static final String KEY_INTENT_TYPE_MSG = "KEY_INTENT_TYPE_MSG_2";
  public static final String KEY_INTENT_MESSEGE_FIPE = "KEY_INTENT_MESSEGE_FIPE_2";

  /**
   * Offline message sent for the MODELO_VALOR action.
   */
  public static final String MSG_CONSULTAR_FIPE = "Sem conexão com a internet para consultar a tabela FIPE deste modelo";

  public static final String KEY_INTENT_SUCCESS_FIPE = "KEY_INTENT_SUCCESS_FIPE_2";

  public static final String ACTION_STRING_SERVICE_FIPE = "ToServiceFipe_2";
  /**
   * Action set on every outgoing broadcast, so receivers must register for this exact string.
   */
  public static final String ACTION_STRING_ACTIVITY_FIPE = "ToActivityFipe_2";

  //O request é só um identificador, devolvido em cada broadcast. Cada thread guarda o da sua chamada.
  public final ThreadLocal<Integer> request = new ThreadLocal<>();

  @Override
  public void onCreate() {
    super.onCreate();
    Log.i(TAG, "create SerConsultaFipeService");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Log.i(TAG, "destroy SerConsultaFipeService");
  }

  @Override
  public IBinder onBind(Intent intent) {
    // The service is only started, never bound, so clients must use startService with the extras
    // that onStartCommand reads.
    throw new UnsupportedOperationException("Not yet implemented");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Each start's worker thread keeps its own request, and its broadcasts carry that one.
    final int pedido = intent.getIntExtra(KEY_INTENT_REQUEST, 0);
    // The action string selects the branch in the worker; an action matching none of the four ends
    // in the "Não foi informado uma ação." error broadcast.
    final String ACTION_FIPE = intent.getStringExtra("ACTION_FIPE");

    // Each object extra is needed only by some branches: CARREGAR_MODELOS uses the brand,
    // CARREGAR_MODELOS_ANOS the brand and model, and MODELO_VALOR all three. When fipe_consulta is
    // present, the valuation save becomes an update of that record.
    final FipeMarca fipeMarca = (FipeMarca) intent.getSerializableExtra("fipe_marca");
    final FipeModelo fipeModelo = (FipeModelo) intent.getSerializableExtra("fipe_modelo");
    final FipeAnoModelo fipeAnoModelo = (FipeAnoModelo) intent.getSerializableExtra("fipe_ano_modelo");
    final FipeConsulta fipeConsultaUpdate = (FipeConsulta) intent.getSerializableExtra("fipe_consulta");

    // Network and database work runs on a new thread, so onStartCommand, which Android calls on
    // the main thread, returns at once.
    new Thread(new Runnable() {
      @Override
      public void run() {
        // This must run before any sendBroadcast in this thread, because both overloads read
        // request.get() and unbox it to int.
        request.set(pedido);

        // When offline, the message is chosen per action, falling back to the generic text for an
        // unknown action, and is sent as SEM_INTERNET before the worker ends.
        if (!Utils.isOnline(getApplicationContext())) {
          String msg = "Sem conexão com a internet.";
          if (ACTION_FIPE.equals("CARREGAR_MARCAS"))
            msg = "Sem conexão com a internet para carregar as Marcas.";
          else if (ACTION_FIPE.equals("CARREGAR_MODELOS"))
            msg = "Sem conexão com a internet para carregar os Modelos.";
          else if (ACTION_FIPE.equals("CARREGAR_MODELOS_ANOS"))
            msg = "Sem conexão com a internet para carregar os anos do Modelo.";
          else if (ACTION_FIPE.equals("MODELO_VALOR"))
            msg = MSG_CONSULTAR_FIPE;
          sendBroadcast(false, msg, TIPO_MSG.SEM_INTERNET);
          stopSelf();
          return;
        }

        if (ACTION_FIPE.equals("CARREGAR_MARCAS")) {
          // The cached brand count decides whether the UI hears about progress. With total 0 it
          // gets "PROCESSANDO-MARCAS" and then "MARCAS-CARREGADO"; with total 40 the fetch still
          // runs, but only errors are broadcast.
          int total = FipeMarcaDAO.getInstance(getApplicationContext()).getTotal();
          Log.i(TAG, "total de marcas: " + total);
          if (total == 0)
            sendBroadcast(false, "PROCESSANDO-MARCAS", TIPO_MSG.EM_PROCESSAMENTO);
          WebServicePlacaAPI ws = new WebServicePlacaAPI(Config.get_URL_API_FIPE(), TAG);
          ws.addParam("action", "MARCAS");
          ws.execute();
          Log.i(TAG, "code server: " + ws.getResultString() + " - " + ws.getCodeServer());
          // Only HTTP 200 counts as a reply; any other code becomes the error broadcast with the
          // code appended.
          if (ws.getCodeServer() == HttpURLConnection.HTTP_OK) {

            Log.i(TAG, "result: " + ws.toString() + " - " + ws.getCodeServer());
            // A 200 with an empty body is still treated as an error.
            if (Utils.nullToStr(ws.getResultString()).isEmpty()) {
              sendBroadcast(false, "Não foi possível obter informacoes do servidor. " + ws.getCodeServer(), TIPO_MSG.ERROR);
            } else {
              // The constructor receives the raw response text and the application context, and
              // its instance is discarded, so all handling of the data happens inside that
              // constructor.
              new FipeMarca(ws.getResultString(), getApplicationContext());
              if (total == 0)
                sendBroadcast(true, "MARCAS-CARREGADO", TIPO_MSG.SUCESSO);
            }
          } else {
            sendBroadcast(false, "Não foi possível obter as marcas. " + ws.getCodeServer(), TIPO_MSG.ERROR);
          }
        }
        //CARREGAR MODELOS PASSANDO A MARCA COMO PARAMETRO
        else if (ACTION_FIPE.equals("CARREGAR_MODELOS")) {
          // The vehicle type is sent as "categoria", so a missing brand or an empty type ends the
          // request with an error that names the brand when one exists.
          if (fipeMarca == null || fipeMarca.getTipoVeiculo().isEmpty()) {
            sendBroadcast(false, "Não foi possível obter o tipo da marca " + (fipeMarca == null ? "" : fipeMarca.getMarca()), TIPO_MSG.ERROR);
            return;
          }
          // The same count rule as the brand branch applies, here counting the models stored under
          // this brand's FIPE code, turned into a string with "" +.
          int total = FipeModeloDAO.getInstance(getApplicationContext()).getTotalModeloDaMarca("" + fipeMarca.getCodigoFipe());
          Log.i(TAG, "**************total de modelos " + total + " da marca " + fipeMarca.getMarca() + " -  FIPE " + fipeMarca.getCodigoFipe());
          if (total == 0)
            sendBroadcast(false, "PROCESSANDO-MODELOS", TIPO_MSG.EM_PROCESSAMENTO);

          Log.i(TAG, "CARREGAR MODELOS DA MARCA: " + fipeMarca.getMarca() + " - " + fipeMarca.getCodigoFipe() + ": " + fipeMarca.toString());

          WebServicePlacaAPI ws = new WebServicePlacaAPI(Config.get_URL_API_FIPE(), TAG);
          ws.addParam("action", "MODELOS");
          ws.addParam("categoria", fipeMarca.getTipoVeiculo());
          ws.addParam("codigo_fipe_marca", "" + fipeMarca.getCodigoFipe());
          ws.execute();
          Log.i(TAG, "result: " + ws.getResultString() + " - " + ws.getCodeServer());
          // Unlike the brand branch, a 200 reply goes to FipeModelo without an empty-body check.
          if (ws.getCodeServer() == HttpURLConnection.HTTP_OK) {
            new FipeModelo(ws.getResultString(), getApplicationContext(), TAG, fipeMarca);
            if (total == 0)
              sendBroadcast(true, "MODELO-CARREGADO", TIPO_MSG.SUCESSO);
          } else {
            sendBroadcast(false, "Não foi possível obter os modelos da marca " + fipeMarca.getMarca(), TIPO_MSG.ERROR);
          }
        }
        //CARREGAR LISTA DE ANOS DO MODELO PASSADO VIA PARAMETRO
        else if (ACTION_FIPE.equals("CARREGAR_MODELOS_ANOS")) {
          // The model-year count for this model gates the progress and success pair the same way;
          // the brand is needed as well, because its type and code go into the request.
          int total = FipeAnoModeloDAO.getInstance(getApplicationContext()).getTotalDoModelo("" + fipeModelo.getCodigoFipe());
          if (total == 0)
            sendBroadcast(false, "PROCESSANDO-MODELOS-ANOS", TIPO_MSG.EM_PROCESSAMENTO);
          WebServicePlacaAPI ws = new WebServicePlacaAPI(Config.get_URL_API_FIPE(), TAG);
          ws.addParam("action", "MODELO_ANOS");
          ws.addParam("categoria", fipeMarca.getTipoVeiculo());
          ws.addParam("codigo_fipe_marca", "" + fipeMarca.getCodigoFipe());
          ws.addParam("codigo_fipe_modelo", "" + fipeModelo.getCodigoFipe());
          ws.execute();
          Log.i(TAG, "retorno ano: " + ws.toString());

          if (ws.getCodeServer() == HttpURLConnection.HTTP_OK) {
            new FipeAnoModelo(ws.getResultString(), getApplicationContext(), TAG, fipeModelo);
            if (total == 0)
              sendBroadcast(true, "MODELO-ANOS-CARREGADO", TIPO_MSG.SUCESSO);
          } else {
            sendBroadcast(false, "Não foi possível obter os anos do modelo " + fipeModelo.getModelo(), TIPO_MSG.ERROR);
          }

        }
        //CARREGAR VALOR DO MODELO ESPECIFICO
        else if (ACTION_FIPE.equals("MODELO_VALOR")) {
          // No cached count is checked here, so the valuation always reports progress, and its
          // success broadcast carries the FipeConsulta itself.
          sendBroadcast(false, "PROCESSANDO-MODELOS-VALOR", TIPO_MSG.EM_PROCESSAMENTO);
          WebServicePlacaAPI ws = new WebServicePlacaAPI(Config.get_URL_API_FIPE(), TAG);
          ws.addParam("action", "MODELO_VALOR");
          ws.addParam("categoria", fipeMarca.getTipoVeiculo());
          ws.addParam("codigo_fipe_marca", "" + fipeMarca.getCodigoFipe());
          ws.addParam("codigo_fipe_modelo", "" + fipeModelo.getCodigoFipe());
          ws.addParam("codigo_fipe_modelo_ano", "" + fipeAnoModelo.getCodigoFipe());
          ws.execute();
          Log.i(TAG, "@ws@: " + ws.toString());
          Log.i(TAG, "ACTION_FIPEr: " + ACTION_FIPE);

          // The HTTP code is not consulted; any non-empty body is parsed. It must hold boolean
          // success, string msg and string data, where data is JSON text with the Valor, Marca,
          // Modelo, AnoModelo, Combustivel, CodigoFipe and MesReferencia strings. The success
          // value is only logged, and any missing key or malformed text reaches the catch as
          // JSONException.
          try {
            if (!Utils.nullToStr(ws.getResultString()).isEmpty()) {
              JSONObject json = new JSONObject(ws.getResultString());

              boolean success = json.getBoolean("success");
              String msg = json.getString("msg");
              String data = json.getString("data");


              Log.i(TAG, "success: " + success);
              Log.i(TAG, "msg: " + msg);
              Log.i(TAG, "data: " + data);

              JSONObject jsonData = new JSONObject(data);


              Log.i(TAG, "Valor : " + jsonData.getString("Valor"));

              // Server fields are merged with local context: the vehicle type and the three FIPE
              // codes come from the request objects, and the insertion time from
              // Utils.getCurrentTimeStamp().
              FipeConsulta fipeConsulta = new FipeConsulta();
              fipeConsulta.setValorFipe(jsonData.getString("Valor"));
              fipeConsulta.setMarca(jsonData.getString("Marca"));
              fipeConsulta.setModelo(jsonData.getString("Modelo"));
              fipeConsulta.setAnoModelo(jsonData.getString("AnoModelo"));
              fipeConsulta.setCombustivel(jsonData.getString("Combustivel"));
              fipeConsulta.setCodigoFipe(jsonData.getString("CodigoFipe"));
              fipeConsulta.setDataFipe(jsonData.getString("MesReferencia"));
              fipeConsulta.setTsInsclusao(Utils.getCurrentTimeStamp());
              //tipo de veiculo da marca
              fipeConsulta.setTipoVeiculo(fipeMarca.getTipoVeiculo());
              //guardando os codigos FIPE da marca-modelo-anoModelo
              fipeConsulta.setMarcaCodigoFipe("" + fipeMarca.getCodigoFipe());
              fipeConsulta.setModeloCodigoFipe(fipeModelo.getCodigoFipe());
              fipeConsulta.setAnoModeloCodigoFipe(fipeAnoModelo.getCodigoFipe());

              // Without a fipe_consulta extra a new record is saved; with one, the fresh result
              // takes that record's id and goes through updade, so the stored lookup keeps its id.
              if (fipeConsultaUpdate == null) {
                FipeConsultaDAO.getInstance(getApplicationContext()).save(fipeConsulta);
              } else {
                fipeConsulta.setId(fipeConsultaUpdate.getId());
                FipeConsultaDAO.getInstance(getApplicationContext()).updade(fipeConsulta);
              }

              // The four-argument overload is used so the receiver gets the record under the
              // "fipe_consulta" extra.
              sendBroadcast(true, "MODELO-VALOR-CARREGADO", TIPO_MSG.SUCESSO, fipeConsulta);
            } else {
              sendBroadcast(false, "Tente novamente.", TIPO_MSG.ERROR);
            }


          } catch (JSONException e) {
            Log.i(TAG, "erro: " + e.getMessage());
            sendBroadcast(false, "Não foi possível carregar o valor do modelo. " + e.getMessage(), TIPO_MSG.ERROR);
            e.printStackTrace();
          }

        } else
          sendBroadcast(false, "Não foi informado uma ação.", TIPO_MSG.ERROR);
      }
    }).start();
    // This runs as soon as the worker is started, not when it finishes; the Java thread is not
    // tied to the service and continues after this call.
    stopSelf();
    return START_STICKY;
  }

  /**
   * Builds the reply intent from this thread's request number, the success flag, the message and
   * the type, then sends it as an implicit broadcast. It must be called from a thread that has set
   * request, because the value is unboxed to int.
   */
  public void sendBroadcast(boolean success, String msg, String tipoMsg) {
    Log.i(TAG, "Enviar brodcast para quem quiser ouvir: " + msg);
    Intent intent = new Intent();
    intent.putExtra(KEY_INTENT_REQUEST, (int) request.get());
    intent.putExtra(KEY_INTENT_SUCCESS_FIPE, success);
    intent.putExtra(KEY_INTENT_MESSEGE_FIPE, msg);
    intent.putExtra(KEY_INTENT_TYPE_MSG, tipoMsg);
    intent.setAction(ACTION_STRING_ACTIVITY_FIPE);
    sendBroadcast(intent);
  }

  /**
   * Same as the three-argument form, plus the FipeConsulta under "fipe_consulta", the same key the
   * start intent uses for a record to update.
   */
  public void sendBroadcast(boolean success, String msg, String tipoMsg, FipeConsulta data) {
    Log.i(TAG, "Enviar brodcast para quem quiser ouvir: " + msg);
    Intent intent = new Intent();
    intent.putExtra(KEY_INTENT_REQUEST, (int) request.get());
    intent.putExtra(KEY_INTENT_SUCCESS_FIPE, success);
    intent.putExtra(KEY_INTENT_MESSEGE_FIPE, msg);
    intent.putExtra(KEY_INTENT_TYPE_MSG, tipoMsg);
    intent.putExtra("fipe_consulta", data);
    intent.setAction(ACTION_STRING_ACTIVITY_FIPE);
    sendBroadcast(intent);
  }


}
