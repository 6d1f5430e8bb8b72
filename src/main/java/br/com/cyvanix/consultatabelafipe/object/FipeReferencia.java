/*
 * Holds one reference entry (id, codigo, mes), and its JSON constructor rebuilds the stored
 * reference list. That constructor parses a response whose "data" holds an array, clears the table
 * through FipeReferenciaDAO, then saves one new FipeReferencia per array element. The other
 * constructors and the accessors only carry values between the DAO and callers.
 */
package br.com.cyvanix.consultatabelafipe.object;

import android.content.Context;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.dao.FipeReferenciaDAO;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FipeReferencia implements Serializable {

    private int id;
    private int codigo;
    private String mes;
    /**
     * Raw response text kept by the JSON constructor; nothing in this class reads it back.
     */
    private String jsonFipe;

    public FipeReferencia () {

    }

    public FipeReferencia(int id, int codigo, String mes) {
        this.id = id;
        this.codigo = codigo;
        this.mes = mes;
    }

    //para inserir no DB
    public FipeReferencia(String json, Context context, String TAG) {
        // The instance built here keeps only jsonFipe, and its id, codigo and mes stay at 0 or
        // null, because parsed entries go to the database as separate objects. An empty string
        // skips all work, including the delete.
        this.jsonFipe = json;
        try {
            if (!Utils.nullToStr(this.jsonFipe).equals("")) {
                JSONObject jsonObject = new JSONObject(this.jsonFipe);

                boolean success = jsonObject.getBoolean("success");
                String resposta = jsonObject.getString("msg");
                String resultado = jsonObject.getString("data");

                Log.i(TAG, "success: " + success);
                Log.i(TAG, "msg: " + resposta);
                Log.i(TAG, "data: " + resultado);

                JSONArray arr = new JSONArray(resultado);

                FipeReferenciaDAO dao = FipeReferenciaDAO.getInstance(context);
                // deleteAll runs before any element is parsed. A JSONException inside the loop
                // therefore leaves the table holding only the entries saved before it.
                dao.deleteAll();
                FipeReferencia fipeReferencia = null;
                for (int i = 0; i < arr.length(); i++) {
                    // Each element is reparsed from its own text, and an element that is not an
                    // object throws and ends the loop.
                    jsonObject = new JSONObject(arr.get(i).toString());

                    int codigo = jsonObject.getInt("Codigo");
                    String mes = jsonObject.getString("Mes");

                    fipeReferencia = new FipeReferencia(0, codigo, mes);

                    // Inserindo no banco...
                    dao.save(fipeReferencia);

                    Log.i(TAG, "" + fipeReferencia.toString());
                }
            }
        } catch (JSONException e) {
            Log.i(TAG, "erro: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    @Override
    public String toString() {
        return "FipeReferencia [" +
                "id=" + id +
                ",codigo=" + codigo +
                ",mes=" + mes +
                "]";
    }
}
