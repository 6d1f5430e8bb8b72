/*
 * Carries the fields of one price lookup record, plus a separate key/values/subTitle triple that
 * only the three-argument constructor sets. Several getters format on the way out: anoModelo shows
 * "32000" as "0 Km", dataFipe gets an upper-case first letter, and tsInsclusao is turned from its
 * stored dash form into day/month/year. getTsInsclusaoGravado and toString expose the raw values
 * instead. isLoadJsonHistorico decides whether the stored price-history JSON holds usable entries.
 */
package br.com.cyvanix.consultatabelafipe.object;

import android.util.Log;

import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FipeConsulta implements Serializable {

    private int id;
    private String marca;
    private String modelo;
    private String anoModelo;
    private String codigoFipe;
    private String valorFipe;
    private String dataFipe;
    private String combustivel;
    private String tsInsclusao;
    private String tipoVeiculo;
    private String marcaCodigoFipe;
    private String modeloCodigoFipe;
    private String anoModeloCodigoFipe;
    private String jsonHistoricoPrecos;
    private String subTitle;
    private String key;
    private String values;

    public FipeConsulta() {

    }

    /**
     * Sets only key, values and subTitle; every lookup field stays null and id stays 0.
     */
    public FipeConsulta(String key, String values, String subTitle) {
        this.key = key;
        this.values = values;
        this.subTitle = subTitle;
    }

    /**
     * The parameter anoCodigoFipe fills anoModeloCodigoFipe; key, values and subTitle stay null.
     */
    public FipeConsulta(int id, String marca, String modelo, String anoModelo,
                        String codigoFipe, String valorFipe, String dataFipe, String combustivel, String tsInsclusao,
                        String tipoVeiculo, String marcaCodigoFipe, String modeloCodigoFipe, String anoCodigoFipe,
                        String jsonHistoricoPrecos) {
        this.id = id;
        this.marca = marca;
        this.modelo = modelo;
        this.anoModelo = anoModelo;
        this.codigoFipe = codigoFipe;
        this.valorFipe = valorFipe;
        this.dataFipe = dataFipe;
        this.combustivel = combustivel;
        this.tsInsclusao = tsInsclusao;
        this.tipoVeiculo = tipoVeiculo;
        this.marcaCodigoFipe = marcaCodigoFipe;
        this.modeloCodigoFipe = modeloCodigoFipe;
        this.anoModeloCodigoFipe = anoCodigoFipe;
        this.jsonHistoricoPrecos = jsonHistoricoPrecos;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getAnoModelo() {
        // "32000" inside the year is shown as "0 Km", e.g. "32000 X" becomes "0 Km X"; the field
        // itself is not changed.
        if (!Utils.nullToStr(this.anoModelo).isEmpty()) {
            if (this.anoModelo.contains("32000")) {
                return this.anoModelo.replace("32000","0 Km");
            }
        }
        return anoModelo;
    }

    public void setAnoModelo(String anoModelo) {
        this.anoModelo = anoModelo;
    }

    public String getCodigoFipe() {
        return codigoFipe;
    }

    public void setCodigoFipe(String codigoFipe) {
        this.codigoFipe = codigoFipe;
    }

    public String getValorFipe() {
        return valorFipe;
    }

    public void setValorFipe(String valorFipe) {
        this.valorFipe = valorFipe;
    }

    public String getDataFipe() {
        // Null or blank text is returned as stored; otherwise only the first character is
        // upper-cased, e.g. "referência" becomes "Referência". A leading space stays first, so "
        // abc" comes back unchanged.
        if (this.dataFipe == null || this.dataFipe.trim().isEmpty()) {
            return this.dataFipe;
        }
        return this.dataFipe.substring(0,1).toUpperCase() + this.dataFipe.substring(1);
    }

    public void setDataFipe(String dataFipe) {
        this.dataFipe = dataFipe;
    }

    public String getCombustivel() {
        return combustivel;
    }

    public void setCombustivel(String combustivel) {
        this.combustivel = combustivel;
    }

    public String getTsInsclusao() {
        if (this.tsInsclusao == null || this.tsInsclusao.isEmpty()) {
             return this.tsInsclusao;
        }

        Log.i("teste111",this.tsInsclusao);
        // Expects one space between date and time, e.g. "AAAA-MM-DD hh:mm:ss" becomes "DD/MM/AAAA
        // hh:mm:ss". A string of only spaces splits into zero parts. Any count other than two,
        // such as no time or extra spaces, returns the stored text.
        String[] tmp = this.tsInsclusao.split(" ");
        if (tmp.length == 0) {
            return this.tsInsclusao;
        }

        if (tmp.length == 2) {
            // A date part with fewer than three dash pieces throws on the index, and the raw text
            // is returned instead.
            try {
                String data = tmp[0];
                String dataSplit[] = data.split("-");
                return dataSplit[2]+"/"+dataSplit[1]+"/"+dataSplit[0]+" "+tmp[1];
            } catch (Exception e) {
                return this.tsInsclusao;
            }


        }

        return this.tsInsclusao;
    }

    /**
     * The timestamp as stored ("yyyy-MM-dd HH:mm:ss"), so the table keeps a value that sorts by
     * date; getTsInsclusao is the display form.
     */
    public String getTsInsclusaoGravado() {
        return tsInsclusao;
    }

    public void setTsInsclusao(String tsInsclusao) {
        this.tsInsclusao = tsInsclusao;
    }

    public String getTipoVeiculo() {
        return tipoVeiculo;
    }

    public void setTipoVeiculo(String tipoVeiculo) {
        this.tipoVeiculo = tipoVeiculo;
    }

    public String getMarcaCodigoFipe() {
        return marcaCodigoFipe;
    }

    public void setMarcaCodigoFipe(String marcaCodigoFipe) {
        this.marcaCodigoFipe = marcaCodigoFipe;
    }

    public String getModeloCodigoFipe() {
        return modeloCodigoFipe;
    }

    public void setModeloCodigoFipe(String modeloCodigoFipe) {
        this.modeloCodigoFipe = modeloCodigoFipe;
    }

    public String getAnoModeloCodigoFipe() {
        return anoModeloCodigoFipe;
    }

    public void setAnoModeloCodigoFipe(String anoModeloCodigoFipe) {
        this.anoModeloCodigoFipe = anoModeloCodigoFipe;
    }

    public String getJsonHistoricoPrecos() {
        return Utils.nullToStr(this.jsonHistoricoPrecos);
    }

    public void setJsonHistoricoPrecos(String jsonHistoricoPrecos) {
        this.jsonHistoricoPrecos = jsonHistoricoPrecos;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    /**
     * True only when the history JSON parses, its success flag is true, msg is present and data is
     * a non-empty array. Any missing key or wrong type raises JSONException and gives false.
     */
    public boolean isLoadJsonHistorico() {

        if (Utils.nullToStr(jsonHistoricoPrecos).isEmpty()) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(this.jsonHistoricoPrecos);
            boolean success = jsonObject.getBoolean("success");
            if (!success) {
                return false;
            }

            // msg is otherwise unused, but getString still throws when the key is absent, so a
            // history without msg counts as not loaded.
            String msg = jsonObject.getString("msg");

            JSONArray arr = jsonObject.getJSONArray("data");

            return (arr.length() > 0);

        } catch (JSONException e) {
            Log.i("ConsultaFipeRefService","error: "+e.getMessage());
           return false;
        }


    }

    @Override
	public String toString() {
		// Shows the raw anoModelo, dataFipe and tsInsclusao and the full history JSON; key, values
		// and subTitle are left out.
		return "FipeConsulta [id="+id+",marca="+marca+",modelo="+modelo+",anoModelo="+anoModelo+",codigoFipe="+codigoFipe
				+",valorFipe="+valorFipe+",dataFipe="+dataFipe+",combustivel="+combustivel+",tsInsclusao="+tsInsclusao
				+",tipoVeiculo="+tipoVeiculo+",marcaCodigoFipe="+marcaCodigoFipe+",modeloCodigoFipe="+modeloCodigoFipe
				+",anoModeloCodigoFipe="+anoModeloCodigoFipe+",jsonHistoricoPrecos="+jsonHistoricoPrecos+"]";
	}
	
	
}
