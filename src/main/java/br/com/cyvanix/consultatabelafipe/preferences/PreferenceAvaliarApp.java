/*
 * Tracks the state that decides when to ask the user to rate the app: an access counter, whether
 * the user already rated, and two first-lookup flags for plate and FIPE queries. The fields load
 * from a private SharedPreferences file on construction. Callers update them through setters and
 * persist them with save. The static exibirDialogAvaliar builds a fresh instance to read the
 * stored state. Nothing here increments the counter; it only stores what callers set.
 */
package br.com.cyvanix.consultatabelafipe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceAvaliarApp {

    public static final String APP_PREFS = "app_prefs_avaliar_app";

    private Context context;
    private SharedPreferences prefs;

    private int totalAcessoApp = 0;
    private boolean jaAvaliouApp = false;

    private boolean flPrimeiraConsultaPlaca = true;
    private boolean flPrimeiraConsultaFipe = true;

    public PreferenceAvaliarApp(Context context) {
        this.context = context;
        this.load();
    }

    /**
     * Carrega dados das preferencias
     */
    public void load() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);

        setTotalAcessoApp(prefs.getInt("totalAcessoApp", 0));
        setJaAvaliouApp(prefs.getBoolean("jaAvaliouApp", false));
        setFlPrimeiraConsultaPlaca(prefs.getBoolean("flPrimeiraConsultaPlaca", true));
        setFlPrimeiraConsultaFipe(prefs.getBoolean("flPrimeiraConsultaFipe", true));
    }

    /**
     * Salvar preferencias
     */
    public void save() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("totalAcessoApp", getTotalAcessoApp());
        editor.putBoolean("jaAvaliouApp", isJaAvaliouApp());
        editor.putBoolean("flPrimeiraConsultaPlaca", isFlPrimeiraConsultaPlaca());
        editor.putBoolean("flPrimeiraConsultaFipe", isFlPrimeiraConsultaFipe());

        editor.commit();
    }

    /**
     * Limpa Prefs
     */
    public void clear() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // clear resets the counter and both first-lookup flags but writes nothing for
        // jaAvaliouApp, so a user marked as having rated stays marked after the reload.
        editor.putInt("totalAcessoApp", 0);
        editor.putBoolean("flPrimeiraConsultaPlaca", true);
        editor.putBoolean("flPrimeiraConsultaFipe", true);

        editor.commit();
        this.load();
    }

    /**
     * Valida quando exibir dialog avaliar o app
     * @return boolean
     */
    public static boolean exibirDialogAvaliar(Context context){
        // Reads committed storage through a new instance, so changes held unsaved in another
        // instance are not seen; callers must save first.
        PreferenceAvaliarApp prefAvaliarApp = new PreferenceAvaliarApp(context);
        if(prefAvaliarApp.isJaAvaliouApp()){
            return false;
        }
        // The dialog is due whenever the count is a multiple of three: 0, 3 and 6 give true and 4
        // gives false. A fresh install with count 0 therefore qualifies at once.
        return (prefAvaliarApp.getTotalAcessoApp() % 3) == 0;
    }

    public int getTotalAcessoApp() {
        return totalAcessoApp;
    }

    public void setTotalAcessoApp(int totalAcessoApp) {
        this.totalAcessoApp = totalAcessoApp;
    }

    public boolean isJaAvaliouApp() {
        return jaAvaliouApp;
    }

    public void setJaAvaliouApp(boolean jaAvaliouApp) {
        this.jaAvaliouApp = jaAvaliouApp;
    }

    public boolean isFlPrimeiraConsultaPlaca() {
        return flPrimeiraConsultaPlaca;
    }

    public void setFlPrimeiraConsultaPlaca(boolean flPrimeiraConsultaPlaca) {
        this.flPrimeiraConsultaPlaca = flPrimeiraConsultaPlaca;
    }

    public boolean isFlPrimeiraConsultaFipe() {
        return flPrimeiraConsultaFipe;
    }

    public void setFlPrimeiraConsultaFipe(boolean flPrimeiraConsultaFipe) {
        this.flPrimeiraConsultaFipe = flPrimeiraConsultaFipe;
    }

    @Override
    public String toString() {
        return "PreferenceAvaliarApp{" +
                "totalAcessoApp=" + totalAcessoApp +
                ", jaAvaliouApp=" + jaAvaliouApp +
                ", flPrimeiraConsultaPlaca=" + flPrimeiraConsultaPlaca +
                ", flPrimeiraConsultaFipe=" + flPrimeiraConsultaFipe +
                '}';
    }
}
