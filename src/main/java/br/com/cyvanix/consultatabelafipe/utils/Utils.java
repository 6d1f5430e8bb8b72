/*
 * Static helpers shared by the app's screens for time arithmetic, connectivity and running-service
 * checks, plain HTTP GET, building share texts for plate and FIPE results, Android share and
 * e-mail intents, chart data from a price-history JSON, fade animations and device or version
 * strings. Every method is stateless and reads only its arguments and Android system services.
 * getDataToGrafico and getDataToGraficoLabel parse the same JSON and number their outputs by the
 * same array index, so bars and month labels line up. enviarEmailServidor gathers version and
 * device text through getCodeName and getDeviceName and hands the message to ServidorFuncService.
 */
package br.com.cyvanix.consultatabelafipe.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.object.PlacaJson;
import br.com.cyvanix.consultatabelafipe.services.ServidorFuncService;

import com.github.mikephil.charting.data.BarEntry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Returns how many whole seconds separate d2 from d1, or -1 when d1 is null. Example: d1 at
     * 10:00:00.000 and d2 at 10:01:30.500 give 90500 ms, and 90500 / 1000 is 90.
     */
    public static long diffSegundos(Date d1, Date d2) {

        if (d1 == null) {
            return -1;
        }

        long diff = d2.getTime() - d1.getTime();
        // Integer division truncates toward zero, so any partial second is dropped: -1500 ms gives
        // -1.
        long diffSeconds = diff / 1000;
        return diffSeconds;
    }



    /**
     * Matches by fully qualified class name against every running service that the ActivityManager
     * reports. On newer Android versions that list holds only the caller's own services.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * A network that is still connecting counts as online, so a true result does not mean a
     * request will succeed yet.
     */
    public static boolean isOnline(Context mContext) {
        ConnectivityManager cm =
                (ConnectivityManager)  mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        return isConnected ;
    }



    /**
     * Reads the whole response body line by line and joins the lines with no separators, so line
     * breaks are lost. On failure it returns a message string in place of the body, prefixed by
     * the kind of error, and does not throw.
     */
    public static String fazerRequisicaoGET(String urlString) {
        StringBuilder response = new StringBuilder();
        try {
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));


            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line);
            }
            reader.close();

        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "Erro na URL: " + e.getMessage();
        } catch (IOException e) {
            e.printStackTrace();
            return "Erro de I/O: " + e.getMessage();
        }catch (Exception e) {
            e.printStackTrace();
            return "Erro na requisição: " + e.getMessage();
        }
        return response.toString();
    }




    /**
     * Uses reflection to turn each field declared directly on obj's class into a Placa row of name
     * and text value, with an empty third argument. Inherited fields are not included. A field
     * whose read throws IllegalAccessException or IllegalArgumentException is skipped silently.
     */
    public static List<Placa> analyze(Object obj, String atag) {
        Field[] fields = obj.getClass().getDeclaredFields();
        Map<String, Object> mapOfField = new HashMap<String, Object>();

        List<Placa> linhas =  new ArrayList<>();
        for (Field f : fields) {
            try {
                mapOfField.put(f.getName(), f.get(obj));
                // Concatenating with an empty string turns a null field value into the text null
                // instead of throwing.
                String valor = f.get(obj)+"";
                Log.i(atag,"ok? "+ valor);
                linhas.add(new Placa(f.getName(),valor, ""));
                Log.i(atag, f.getName() + " - " + f.get(obj));
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            }
        }
        return linhas;
    }




    /**
     * Joins the non-empty entries with the separator and drops null and empty ones. Example: {"a",
     * null, "", "b"} with ", " gives "a, b". If nothing is left, the result is an empty string.
     */
    public static  String implodeJava(String separator, String[] data) {
        ArrayList<String> lista = new ArrayList<String>();
        for (int i = 0; i < data.length; i++) {
            if(data[i] != null && !data[i].equals("")) {
                lista.add(data[i]);
            }
        }

        if(lista.size()>0) {

            return TextUtils.join(separator, lista);
        }else{
            return "";
        }
    }




    /**
     * Builds the multi-line text that is shared for a plate lookup. Any null field appears as the
     * word null, except the two optional axle lines, which are left out when null or empty.
     */
    public static  String getTextoCompartilhar(PlacaJson placaJson){
        String compartilhar ="PLACA: "+placaJson.placa;
        compartilhar += "\nSituação: "+placaJson.situacao;
        compartilhar += "\nÚltima atualização: "+placaJson.data;
        compartilhar +="\n\n";

        compartilhar +="\nMarca: "+placaJson.marca;
        compartilhar +="\nAno/Modelo: "+placaJson.ano +" / "+placaJson.anoModelo;
        compartilhar +="\nMunícpio/UF: "+placaJson.municipio+"/"+ placaJson.uf;
        compartilhar +="\nChassi: "+placaJson.chassi;
        compartilhar +="\nRenavam: "+placaJson.extra_renavam;
        compartilhar +="\nTipo veículo: "+placaJson.extra_tipo_veiculo;


        compartilhar +="\n\nCARACTERÍSTICA DO VEÍCULO";
        compartilhar +="\nCombustível: "+ placaJson.extra_combustivel;
        compartilhar +="\nQtd. passageiro: "+ placaJson.extra_quantidade_passageiro;
        compartilhar +="\nSub segmento: "+ placaJson.extra_sub_segmento;
        compartilhar +="\nCaixa câmbio: "+ placaJson.extra_caixa_cambio;
        compartilhar +="\nPeso Bruto: "+ placaJson.extra_peso_bruto_total;
        compartilhar +="\nMotor: "+ placaJson.extra_motor;
        compartilhar +="\nCap. máxima tração: "+ placaJson.extra_cap_maxima_tracao;
        compartilhar +="\nCilindradas: "+ placaJson.extra_cilindradas;
        compartilhar +="\nEixos: "+ placaJson.extra_eixos;
        if(!nullToStr(placaJson.extra_eixo_traseiro_dif).isEmpty()){
            compartilhar +="\nEixo traseiro: "+ placaJson.extra_eixo_traseiro_dif;
        }
        if(!nullToStr(placaJson.extra_terceiro_eixo).isEmpty()){
            compartilhar +="\nTerceiro eixo: "+ placaJson.extra_terceiro_eixo;
        }
        compartilhar +="\nNacionalidade: "+ placaJson.extra_nacionalidade;
        compartilhar +="\nUF faturado: "+ placaJson.extra_uf_faturado;


        // Each FIPE entry gets its own section with a header, so a plate with two matching models
        // produces two TABELA FIPE blocks in list order.
        for (int i = 0; i < placaJson.fipeList.size(); i++) {
            PlacaJson.Fipe fipe = placaJson.fipeList.get(i);
            compartilhar +="\n\nTABELA FIPE";
            compartilhar +="\nModelo: "+fipe.texto_modelo;
            compartilhar +="\nValor: "+fipe.texto_valor;
            compartilhar +="\nMês Referência: "+fipe.mes_referencia;
            compartilhar +="\nScore: "+fipe.score;
        }

        return compartilhar;
    }


    /**
     * Shares the same text that getTextoCompartilhar builds and uses the plate as the subject. The
     * chooser lets the user pick any app that accepts plain text.
     */
    public static void copartilharResultadoPlacaResumido(Context mContext, PlacaJson placaJson) {

        String compartilhar = getTextoCompartilhar(placaJson);


        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Consulta Placa : "+placaJson.placa);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, compartilhar);
        mContext.startActivity(Intent.createChooser(sharingIntent, "Seleciona ..."));

    }

    /**
     * Despite its name, this only builds and returns the FIPE share text and sends nothing.
     * Callers can pass the result to compartilharTexto.
     */
    public static String copartilharResultadoFipe(FipeConsulta fipeConsulta) {
        String compartilhar = "** Tabela FIPE **";
        compartilhar +="\nModelo: "+fipeConsulta.getModelo();
        compartilhar +="\nValor: "+fipeConsulta.getValorFipe();
        compartilhar +="\nMês de Referência: "+fipeConsulta.getDataFipe();
        compartilhar +="\nAno Modelo: "+fipeConsulta.getAnoModelo();
        compartilhar +="\nCombustível: "+fipeConsulta.getCombustivel();
        compartilhar +="\nCódigo  FIPE: "+fipeConsulta.getCodigoFipe();
        compartilhar +="\nData da Pesquisa: "+fipeConsulta.getTsInsclusao();

        return compartilhar;
    }


    public static void compartilharTexto(Context mContext, String assunto, String texto) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, assunto);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, texto);
        mContext.startActivity(Intent.createChooser(sharingIntent, "Seleciona ..."));
    }


    /**
     * Pins the intent to one fixed mail app package and adds a fixed recipient. If starting the
     * activity throws, the user sees a toast saying the mail app is missing.
     */
    public static void  sendEmailParaMim(Context context, String assunto, String texto) {

        try{
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // set the type to 'email'
            emailIntent.setType("message/rfc822");
            emailIntent.setPackage("com.google.android.gm");

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, assunto);
            emailIntent.putExtra(Intent.EXTRA_TEXT, texto);
            emailIntent.putExtra(Intent.EXTRA_EMAIL,new String[]{"suporte@app.example"});
            context.startActivity(Intent.createChooser(emailIntent, "Compartilhe usando"));
        }catch (Exception ex){
            Toast.makeText(context, "Seu smartphone não tem o aplivativo gmail.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Formats the current moment in the device's default time zone, for example 2024-03-05
     * 14:07:09 style. It returns null only if formatting throws.
     */
    public static String getCurrentTimeStamp(){
        try {

            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            Date now = new Date();
            return dateFormat.format(now);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return null;
    }

    /**
     * Turns the data array of a price-history JSON into bar entries whose x value is the array
     * index. A JSONException stops parsing and returns the entries gathered so far, which may be
     * none.
     */
    public static ArrayList getDataToGrafico(String jsonHistoricoPrecos) {

        ArrayList entries = new ArrayList<BarEntry>();

        try{

            JSONObject jsonObject = new JSONObject(jsonHistoricoPrecos);
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");

            JSONArray dataArray = jsonObject.getJSONArray("data");

            Log.i("ConsultaFipeRefService", "datas: "+dataArray.length());

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject objData = dataArray.getJSONObject(i);
                Log.i("ConsultaFipeRefService","data: "+objData.toString());

                // When the JSON value is null, org.json returns the text null, which is why the
                // check below compares against that string.
                String Valor = dataArray.getJSONObject(i).getString("Valor");
                if(Valor != null && !Valor.equals("null")) {
                    // The order of these replacements matters: the thousands dots must go before
                    // the decimal comma becomes a dot. Example: "R$ 1.234,56" becomes "1.234,56",
                    // then "1234,56", then "1234.56", which parses to 1234.56.
                    String formatadoValor = Valor.replace("R$ ", "");
                    formatadoValor = formatadoValor.replace(".", "");

                    formatadoValor = formatadoValor.replace(",", ".");
                    Log.i("ConsultaFipeRefService", "formatadoValor: "+formatadoValor);

                    Float valorNumerico = Float.parseFloat(formatadoValor);

                    entries.add(new BarEntry(i, valorNumerico));
                }else{
                    // A missing value still adds a zero bar at index i, so bar positions stay
                    // aligned with the labels from getDataToGraficoLabel.
                    entries.add(new BarEntry(i, 0f));
                }
            }


        }catch (JSONException e ) {
            Log.i("ConsultaFipeRefService","error: "+e.getMessage());
            e.printStackTrace();
        }

        return entries;
    }

    /**
     * Returns the MesReferencia of each element of data, in array order, so index i labels bar i.
     * It returns null if the JSON cannot be parsed.
     */
    public static String[] getDataToGraficoLabel(String jsonHistoricoPrecos) {

        try{

            JSONObject jsonObject = new JSONObject(jsonHistoricoPrecos);
            boolean success = jsonObject.getBoolean("success");
            String msg = jsonObject.getString("msg");

            JSONArray dataArray = jsonObject.getJSONArray("data");

            Log.i("ConsultaFipeRefService", "datas: "+dataArray.length());
            String[] mesesReferencia = new String[dataArray.length()];
            for (int i = 0; i < dataArray.length(); i++) {
                mesesReferencia[i] = dataArray.getJSONObject(i).getString("MesReferencia");
            }
            return mesesReferencia;

        }catch (JSONException e ) {
            Log.i("ConsultaFipeRefService","error: "+e.getMessage());
            e.printStackTrace();
        }

        return null;
    }




    /**
     * Fades the view from opaque to transparent over 400 ms. When the animation ends, the view is
     * set to GONE so that it no longer takes up layout space or receives touches.
     */
    public static void fadeOutAnimation(final View viewToFadeOut) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewToFadeOut,"alpha" , 1f , 0f);
        animator.setDuration(400);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewToFadeOut.setVisibility(View.GONE);
            }
        });
        animator.start();
    }



    /**
     * On start, the view is made VISIBLE but set to alpha 0, so a view that was GONE does not
     * flash fully opaque before the 1000 ms fade begins.
     */
    public static void fadeInAnimation(final View viewToFadeIn){
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewToFadeIn,"alpha" , 0f , 1f);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                viewToFadeIn.setVisibility(View.VISIBLE);
                viewToFadeIn.setAlpha(0);
            }
        });
        animator.start();
    }

    /**
     * Capitalize the first letter of a string
     * @param string original string
     * @return the same string with first character upper case
     */
    public static String capitalize(String string) {
        // Null and empty input both give an empty string. Example: "acme" becomes "Acme", and
        // "Acme" is returned unchanged.
        if (string == null || string.length() == 0) { return ""; }
        char first = string.charAt(0);
        if (Character.isUpperCase(first)) {
            return string;
        } else {
            return Character.toUpperCase(first) + string.substring(1);
        }
    }

    /**
     * Helper method to get the device name
     * @return the device name "MANUFACTURER MODEL"
     */
    public static String getDeviceName() {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        // If the device model already contains the manufacturer name, we simply return the model
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }


    /**
     * Returns the package's versionName, not a version code. It returns an empty string if the
     * package lookup throws.
     */
    public static String getCodeName(Context mContext){
        String versionNumber = "";
        try {
            PackageInfo pInfo =  mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionNumber = pInfo.versionName;
        } catch (Exception ex) {}

        return versionNumber;
    }



    /**
     * Only when the device is online does this start ServidorFuncService. The TAG_NAME extra
     * selects the send-email operation, and the message gets version, SDK level and device name
     * appended. When offline, nothing is queued, and any exception is swallowed.
     */
    public  static void enviarEmailServidor(Context mContext, String assunto, String mensagem) {

        try{

            if(isOnline(mContext)) {
                String buildDeviceVersion = " - versionCode: " + Utils.getCodeName(mContext) + " - sdk: " + Build.VERSION.SDK_INT + "  || " + Utils.getDeviceName();

                Intent intent = new Intent(mContext, ServidorFuncService.class);
                intent.putExtra(ServidorFuncService.TAG_NAME, ServidorFuncService.EXEC_funcEnviarEmail);
                intent.putExtra("assunto", assunto);
                intent.putExtra("mensagem", mensagem+buildDeviceVersion);
                mContext.startService(intent);
            }
        }catch(Exception Ex){
        }

    }

    /**
     * Maps null to an empty string so that callers can call isEmpty without a null check.
     */
    public static String nullToStr(String campo){
        if (campo==null){
            return "";
        }else{
            return campo;
        }
    }


}
