/*
 * Holds one model of a brand, with pesquisa fields that only the nine-argument constructor fills,
 * and imports a brand's model list from JSON into storage via FipeModeloDAO. The JSON constructor
 * expects an envelope whose data field is an object holding a "modelos" array. Each model is
 * looked up by its own code and the parent brand's code, saved when new and updated in place
 * otherwise.
 */
package br.com.cyvanix.consultatabelafipe.object;

import android.content.Context;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.dao.FipeModeloDAO;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FipeModelo implements Serializable {

    private int id;
    private String fipeMarca;
    private String modelo;
    private String foto;
    private String codigoFipe;
    private String jsonFipe;

    private String pesquisaTs;
    private String pesquisaAnoModelo;
    private String pesquisaMarca;
    private String pesquisaTipoVeiculo;
    

    public FipeModelo() {

    }

    /**
     * Sets every field except jsonFipe.
     */
    public FipeModelo(int id, String fipeMarca, String modelo,String foto, String codigoFipe,
                      String pesquisaTs,String pesquisaAnoModelo,String pesquisaMarca,String pesquisaTipoVeiculo) {
        this.id = id;
        this.fipeMarca = fipeMarca;
        this.modelo = modelo;
        this.foto = foto;
        this.codigoFipe = codigoFipe;
        this.pesquisaTs = pesquisaTs;
        this.pesquisaAnoModelo = pesquisaAnoModelo;
        this.pesquisaMarca = pesquisaMarca;
        this.pesquisaTipoVeiculo = pesquisaTipoVeiculo;
    }

    /**
     * The object keeps only jsonFipe; the models are written through the DAO. A JSONException is
     * logged and ends the loop, leaving models processed before it stored.
     */
    public FipeModelo(String jsonFipe, Context c, String tag,FipeMarca f) {

        this.jsonFipe = jsonFipe;


        try {

            // Input that nullToStr maps to an empty string skips parsing and touches no DAO.
            if (!Utils.nullToStr(jsonFipe).equals("")) {
                JSONObject json = new JSONObject(this.jsonFipe);
                // success and msg are only logged; parsing continues on the data field either way.
                boolean success = json.getBoolean("success");
                String msg = json.getString("msg");
                String data = json.getString("data");

                Log.i(tag, "success: "+success);
                Log.i(tag, "msg: "+msg);
                Log.i(tag, "data: "+data);

                // data is a string holding a JSON object, parsed a second time to reach "modelos",
                // which must itself be an array.
                JSONObject jsonData = new JSONObject(data);
                JSONArray arr = new JSONArray(jsonData.getString("modelos"));

                Log.i(tag, "total de modelos: "+arr.length());

                FipeModeloDAO dao = FipeModeloDAO.getInstance(c);

                for (int i = 0 ; i < arr.length(); i++ ) {
                    JSONObject jsonModelo = new JSONObject(arr.get(i).toString());
                    // fipeMarca is the brand's int code as text, e.g. code 21 gives "21"; modelo
                    // is "nome" and codigoFipe is "codigo".
                    FipeModelo fipeModelo = new FipeModelo(""+f.getCodigoFipe(),""+jsonModelo.getString("nome"),""+jsonModelo.getString("codigo"));
                    // The lookup takes the model code first and the brand code second.
                    FipeModelo existente = dao.objetctByCodigoFipe(jsonModelo.getString("codigo"),""+f.getCodigoFipe());
                    if (existente == null) {
                        dao.save(fipeModelo);
                        Log.i("ConsultaFipeService","nova modelo: "+fipeModelo.toString());
                    } else {
                        // Only name and code are refreshed; id, foto and the pesquisa fields keep
                        // their stored values.
                        existente.setModelo(jsonModelo.getString("nome"));
                        existente.setCodigoFipe(jsonModelo.getString("codigo"));
                        dao.updade(existente);

                        Log.i("ConsultaFipeService","update modelo: "+existente.toString());
                    }
                }


            }


        } catch (JSONException e) {
            Log.i(tag, "erro: "+e.getMessage());
            e.printStackTrace();
        }


    }

    /**
     * Leaves id at 0 and foto and the pesquisa fields null; this is the form the import builds.
     */
    public FipeModelo(String fipeMarca, String modelo, String codigoFipe) {
        this.fipeMarca = fipeMarca;
        this.modelo = modelo;
        this.codigoFipe = codigoFipe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFipeMarca() {
        return fipeMarca;
    }

    public void setFipeMarca(String fipeMarca) {
        this.fipeMarca = fipeMarca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getCodigoFipe() {
        return codigoFipe;
    }

    public void setCodigoFipe(String codigoFipe) {
        this.codigoFipe = codigoFipe;
    }

    public String getPesquisaTs() {
        return pesquisaTs;
    }

    public void setPesquisaTs(String pesquisaTs) {
        this.pesquisaTs = pesquisaTs;
    }

    public String getPesquisaAnoModelo() {
        return pesquisaAnoModelo;
    }

    public void setPesquisaAnoModelo(String pesquisaAnoModelo) {
        this.pesquisaAnoModelo = pesquisaAnoModelo;
    }

    public String getPesquisaMarca() {
        return pesquisaMarca;
    }

    public void setPesquisaMarca(String pesquisaMarca) {
        this.pesquisaMarca = pesquisaMarca;
    }

    public String getPesquisaTipoVeiculo() {
        return pesquisaTipoVeiculo;
    }

    public void setPesquisaTipoVeiculo(String pesquisaTipoVeiculo) {
        this.pesquisaTipoVeiculo = pesquisaTipoVeiculo;
    }

    @Override
    public String toString() {
        // Includes jsonFipe, so an object built by the import prints the whole raw response.
        return "FipeModelo{" +
                "id=" + id +
                ", fipeMarca='" + fipeMarca + '\'' +
                ", modelo='" + modelo + '\'' +
                ", foto='" + foto + '\'' +
                ", codigoFipe='" + codigoFipe + '\'' +
                ", jsonFipe='" + jsonFipe + '\'' +
                ", pesquisaTs='" + pesquisaTs + '\'' +
                ", pesquisaAnoModelo='" + pesquisaAnoModelo + '\'' +
                ", pesquisaMarca='" + pesquisaMarca + '\'' +
                ", pesquisaTipoVeiculo='" + pesquisaTipoVeiculo + '\'' +
                '}';
    }
}
