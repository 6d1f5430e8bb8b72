/*
 * Persists one flag that says whether the plate-lookup welcome screen should be shown, in its own
 * private SharedPreferences file. The constructor loads the flag and the setter changes only the
 * field. save commits it, and clear writes false and reloads.
 */
package br.com.cyvanix.consultatabelafipe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceBemVindoQuebraConsultaPlaca {

    public static final String APP_PREFS = "app_prefs_preferencebemvindoquebraconsultaplaca";

    private Context context;
    private SharedPreferences prefs;
    private boolean showTelaBemVindoQuebraConsultaPlaca;

    public PreferenceBemVindoQuebraConsultaPlaca(Context context) {
        this.context = context;
        this.load();
    }

    /**
     * Carrega dados das preferencias
     */
    public void load() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);

        // With no stored value the flag reads false, so the screen stays off until some caller
        // sets it true and saves.
        setShowTelaBemVindoQuebraConsultaPlaca(prefs.getBoolean("showTelaBemVindoQuebraConsultaPlaca", false));
    }

    /**
     * Salvar preferencias
     */
    public void save() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("showTelaBemVindoQuebraConsultaPlaca", isShowTelaBemVindoQuebraConsultaPlaca());

        editor.commit();
    }

    /**
     * Limpa Prefs
     */
    public void clear() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Writing false gives the same result as the missing-key default, so after clear the
        // instance matches a fresh install.
        editor.putBoolean("showTelaBemVindoQuebraConsultaPlaca", false);

        editor.commit();
        this.load();
    }

    public boolean isShowTelaBemVindoQuebraConsultaPlaca() {
        return showTelaBemVindoQuebraConsultaPlaca;
    }

    public void setShowTelaBemVindoQuebraConsultaPlaca(boolean showTelaBemVindoQuebraConsultaPlaca) {
        this.showTelaBemVindoQuebraConsultaPlaca = showTelaBemVindoQuebraConsultaPlaca;
    }

    @Override
    public String toString() {
        return "PreferenceBemVindoQuebraConsultaPlaca{" +
                "showTelaBemVindoQuebraConsultaPlaca=" + showTelaBemVindoQuebraConsultaPlaca +
                '}';
    }
}
