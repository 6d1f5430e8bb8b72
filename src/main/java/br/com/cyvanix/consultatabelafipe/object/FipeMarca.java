/*
 * Holds one vehicle brand and, through the JSON constructor, imports brand lists into storage via
 * FipeMarcaDAO. The response must be an object with "caminhoes", "carros" and "motos" arrays. Each
 * brand is tagged with its array's name as tipoVeiculo, looked up by its numeric code, then saved
 * when new or updated in place. The arrays are processed in that order, and a JSONException ends
 * the whole import at the element where it occurs.
 */
package br.com.cyvanix.consultatabelafipe.object;

import android.content.Context;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.dao.FipeMarcaDAO;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FipeMarca implements Serializable {

    private int id;
    private int codigoFipe;
    private String tipoVeiculo;
    private String marca;
    private String foto;
    private String jsonFipe;

    public FipeMarca() {

    }

    public FipeMarca(int id , int codigoFipe, String tipoVeiculo, String marca,String foto) {
        this.id = id;
        this.codigoFipe = codigoFipe;
        this.tipoVeiculo = tipoVeiculo;
        this.marca = marca;
        this.foto = foto;
    }

    /**
     * Leaves codigoFipe at 0 and foto null.
     */
    public FipeMarca(String tipoVeiculo, String marca) {
        this.tipoVeiculo = tipoVeiculo;
        this.marca = marca;
    }

    /**
     * Leaves foto null; the caminhoes import builds brands in this form.
     */
    public FipeMarca(int codigoFipe, String tipoVeiculo, String marca) {
        this.codigoFipe = codigoFipe;
        this.tipoVeiculo = tipoVeiculo;
        this.marca = marca;
    }

    public FipeMarca(int codigoFipe, String tipoVeiculo, String marca,String foto) {
        this.codigoFipe = codigoFipe;
        this.tipoVeiculo = tipoVeiculo;
        this.marca = marca;
        this.foto = foto;
    }

    /**
     * The object itself keeps only jsonFipe; the brands are written through the DAO as a side
     * effect.
     */
    public FipeMarca(String jsonFipe , Context c) {

        this.jsonFipe = jsonFipe;
        Log.i("MARONE123","reorno: "+jsonFipe);
        try {
        JSONObject json = new JSONObject(this.jsonFipe);

            // All three arrays are parsed before any DAO call, so a missing or malformed key
            // throws here and nothing is written.
            JSONArray jsonArrayCaminhao = new JSONArray(json.getString("caminhoes"));
            JSONArray jsonArrayCarro  = new JSONArray(json.getString("carros"));
            JSONArray jsonArrayMoto = new JSONArray(json.getString("motos"));

            Log.i("ConsultaFipeService","total caminhao: "+jsonArrayCaminhao.length());
            Log.i("ConsultaFipeService","total carros: "+jsonArrayCarro.length());
            Log.i("ConsultaFipeService","total motos: "+jsonArrayMoto.length());

            FipeMarcaDAO dao = FipeMarcaDAO.getInstance(c);


            //INCLUINDO CAMINHOES
            for (int i = 0 ; i < jsonArrayCaminhao.length(); i++) {
                // Each element is turned into text and parsed again, so an element that is not a
                // JSON object throws and ends the import.
                JSONObject jsonMarca = new JSONObject(jsonArrayCaminhao.get(i).toString());
                // Truck brands may come without a foto: new ones are saved without it, and an
                // update takes it only when present.
                FipeMarca marca = new FipeMarca(jsonMarca.getInt("codigo"),"caminhoes",jsonMarca.getString("nome"));
                // The lookup uses only the code, not the vehicle type, and the update branch never
                // sets tipoVeiculo, so a stored row keeps the type it was first saved with.
                FipeMarca existente = dao.objetctByCodigoFipe(""+marca.getCodigoFipe());
                if (existente == null) {
                    dao.save(marca);
                    Log.i("ConsultaFipeService","nova marca");
                } else {
                    // Name and code are refreshed from the response; id and tipoVeiculo stay as
                    // stored.
                    existente.setMarca(jsonMarca.getString("nome"));
                    existente.setCodigoFipe(jsonMarca.getInt("codigo"));
                    existente.setFoto(jsonMarca.optString("foto", existente.getFoto()));
                    dao.updade(existente);
                    Log.i("ConsultaFipeService","update marca: "+existente.toString());
                }
            }

            //INCLUINDO CARROS
            for (int i = 0 ; i < jsonArrayCarro.length(); i++) {
                JSONObject jsonMarca = new JSONObject(jsonArrayCarro.get(i).toString());
                // Unlike the caminhoes loop, "foto" is required here: getString throws when it is
                // absent and the import stops at that brand, with earlier brands already stored.
                FipeMarca marca = new FipeMarca(jsonMarca.getInt("codigo"),"carros",jsonMarca.getString("nome"),jsonMarca.getString("foto"));
                FipeMarca existente = dao.objetctByCodigoFipe(""+marca.getCodigoFipe());
                if (existente == null) {
                    dao.save(marca);
                    Log.i("ConsultaFipeService","nova marca");
                } else {
                    existente.setMarca(jsonMarca.getString("nome"));
                    existente.setCodigoFipe(jsonMarca.getInt("codigo"));
                    // The stored foto is replaced with the response's value, which must be present
                    // for carros and motos.
                    existente.setFoto(jsonMarca.getString("foto"));
                    dao.updade(existente);
                    Log.i("ConsultaFipeService","update marca: "+existente.toString());
                }
            }

            //INCLUINDO MOTOS
            for (int i = 0 ; i < jsonArrayMoto.length(); i++) {
                JSONObject jsonMarca = new JSONObject(jsonArrayMoto.get(i).toString());
                // Same shape as the carros loop, with tipoVeiculo "motos".
                FipeMarca marca = new FipeMarca(jsonMarca.getInt("codigo"),"motos",jsonMarca.getString("nome"),jsonMarca.getString("foto"));
                FipeMarca existente = dao.objetctByCodigoFipe(""+marca.getCodigoFipe());
                if (existente == null) {
                    dao.save(marca);
                    Log.i("ConsultaFipeService","nova marca");
                } else {
                    existente.setMarca(jsonMarca.getString("nome"));
                    existente.setCodigoFipe(jsonMarca.getInt("codigo"));
                    existente.setFoto(jsonMarca.getString("foto"));
                    dao.updade(existente);
                    Log.i("ConsultaFipeService","update marca: "+existente.toString());
                }
            }


        } catch (JSONException e) {
            Log.i("MARONE123","erro: "+e.getMessage());
            e.printStackTrace();
        }


    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCodigoFipe() {
        return codigoFipe;
    }

    public void setCodigoFipe(int codigoFipe) {
        this.codigoFipe = codigoFipe;
    }

    public String getTipoVeiculo() {
        return Utils.nullToStr(tipoVeiculo);
    }

    public void setTipoVeiculo(String tipoVeiculo) {
        this.tipoVeiculo = tipoVeiculo;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getJsonFipe() {
        return jsonFipe;
    }

    public void setJsonFipe(String jsonFipe) {
        this.jsonFipe = jsonFipe;
    }

    @Override
    public String toString() {
        // Includes jsonFipe, so an object built from a response prints the whole raw response.
        return "FipeMarca{" +
                "id=" + id +
                ", codigoFipe=" + codigoFipe +
                ", tipoVeiculo='" + tipoVeiculo + '\'' +
                ", marca='" + marca + '\'' +
                ", foto='" + foto + '\'' +
                ", jsonFipe='" + jsonFipe + '\'' +
                '}';
    }


}
