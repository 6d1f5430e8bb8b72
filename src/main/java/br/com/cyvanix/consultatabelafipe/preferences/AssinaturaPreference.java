/*
 * Keeps the subscription state, a flag and a type string, in a private SharedPreferences file
 * named by APP_PREFS. The constructor loads the stored values into the fields. Callers change the
 * fields through the setters and must call save to persist them. clear writes the defaults and
 * reloads, so the fields match storage afterwards.
 */
package br.com.cyvanix.consultatabelafipe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class AssinaturaPreference {

    public  static final String APP_PREFS = "app_prefs_assinatura";

    private Context context;
    private SharedPreferences prefs;

    private boolean isAssinatura;
    private String tipoAssintura;

    public AssinaturaPreference(Context context) {
        this.context = context;
        this.load();
    }

    public boolean isAssinatura() {
        return isAssinatura;
    }

    public void setAssinatura(boolean assinatura) {
        isAssinatura = assinatura;
    }

    public String getTipoAssintura() {
        return tipoAssintura;
    }

    public void setTipoAssintura(String tipoAssintura) {
        this.tipoAssintura = tipoAssintura;
    }

    /**
     * Carrega dados das preferencias
     */
    public void load() {
        // Missing keys fall back to not subscribed and a null type, which is what a fresh install
        // reads.
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);

        setAssinatura(prefs.getBoolean("isAssinatura", false));
        setTipoAssintura(prefs.getString("tipoAssintura", null));
    }

    /**
     * Salvar preferencias
     */
    public void save() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("isAssinatura", isAssinatura());
        // Android treats a null string in putString as a removal, so saving a null type deletes
        // the key and the next load gets the null default again.
        editor.putString("tipoAssintura", getTipoAssintura());

        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    /**
     * Limpa Prefs
     */
    public void clear() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("isAssinatura", false);
        editor.putString("tipoAssintura", null);

        editor.commit();
        this.load();
    }

    @Override
    public String toString() {
        return "AssinaturaPreference{" +
                "isAssinatura=" + isAssinatura +
                ", tipoAssintura='" + tipoAssintura + '\'' +
                '}';
    }
}
