/*
 * Remembers the last selections made in the plate lookup screens: the last tab, a plate type and a
 * vehicle category, all stored as strings in their own private SharedPreferences file.
 * Construction loads the stored values. The setters change only the in-memory fields, and save
 * writes all three back. clear writes reset values and then reloads them into the fields.
 */
package br.com.cyvanix.consultatabelafipe.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.cyvanix.consultatabelafipe.AppConsultaPlacaDoVeiculoActivity;

public class PreferecePlacaApp {

    public static final String APP_PREFS = "app_prefs_prefereceplacaapp";

    private Context context;
    private SharedPreferences prefs;

    private String ultima_aba_sel;
    private String ultima_placa_tipo_sel;
    private String ultima_cat_veiculo_sel;

    public PreferecePlacaApp(Context context) {
        this.context = context;
        this.load();
    }

    /**
     * Carrega dados das preferencias
     */
    public void load() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);

        // On a fresh install the last tab defaults to the AppConsultaPlacaDoVeiculoActivity class name.
        setUltima_aba_sel(prefs.getString("ultima_aba_sel", AppConsultaPlacaDoVeiculoActivity.class.getName()));
        // The plate type is kept as the text "true" rather than under a boolean key, and "carros"
        // is the category on a fresh install.
        setUltima_placa_tipo_sel(prefs.getString("ultima_placa_tipo_sel", "true"));
        setUltima_cat_veiculo_sel(prefs.getString("ultima_cat_veiculo_sel", "carros"));
    }

    /**
     * Salvar preferencias
     */
    public void save() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // A null passed to putString removes the key, so after saving a null field the next load
        // falls back to that key's default.
        editor.putString("ultima_aba_sel", getUltima_aba_sel());
        editor.putString("ultima_placa_tipo_sel", getUltima_placa_tipo_sel());
        editor.putString("ultima_cat_veiculo_sel", getUltima_cat_veiculo_sel());

        editor.commit();
    }

    /**
     * Limpa Prefs
     */
    public void clear() {
        prefs = context.getSharedPreferences(APP_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Because clear writes empty strings instead of removing keys, the following load reads ""
        // for the tab and the category rather than the class-name and "carros" defaults. Only the
        // plate type returns to its default, "true".
        editor.putString("ultima_aba_sel", "");
        editor.putString("ultima_placa_tipo_sel", "true");
        editor.putString("ultima_cat_veiculo_sel", "");

        editor.commit();

        this.load();
    }


    public String getUltima_aba_sel() {
        return ultima_aba_sel;
    }

    public void setUltima_aba_sel(String ultima_aba_sel) {
        this.ultima_aba_sel = ultima_aba_sel;
    }

    public String getUltima_placa_tipo_sel() {
        return ultima_placa_tipo_sel;
    }

    public void setUltima_placa_tipo_sel(String ultima_placa_tipo_sel) {
        this.ultima_placa_tipo_sel = ultima_placa_tipo_sel;
    }

    public String getUltima_cat_veiculo_sel() {
        return ultima_cat_veiculo_sel;
    }

    public void setUltima_cat_veiculo_sel(String ultima_cat_veiculo_sel) {
        this.ultima_cat_veiculo_sel = ultima_cat_veiculo_sel;
    }

    @Override
    public String toString() {
        return "PreferecePlacaApp{" +
                "ultima_aba_sel='" + ultima_aba_sel + '\'' +
                "ultima_placa_tipo_sel='" + ultima_placa_tipo_sel + '\'' +
                "ultima_cat_veiculo_sel='" + ultima_cat_veiculo_sel + '\'' +
                '}';
    }
}
