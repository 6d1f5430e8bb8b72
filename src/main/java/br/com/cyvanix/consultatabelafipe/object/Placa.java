package br.com.cyvanix.consultatabelafipe.object;

import java.io.Serializable;

/**
 * A looked-up plate, one row of table placa; json holds the whole lookup reply. The key/value form
 * is a result row instead: key and value are a field name and its text, and marca carries the
 * group title shown above the row (empty for no title).
 */
public class Placa implements Serializable {

    private int id;
    private String placa;
    private String marca;
    private String modelo;
    private String chassi;
    private String dataConsulta;
    private String json;

    private String key;
    private String value;

    public Placa() {

    }

    /**
     * Key/value form. The third argument is the group title, kept in marca.
     */
    public Placa(String key, String value, String marca) {
        this.key = key;
        this.value = value;
        this.marca = marca;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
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

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public String getDataConsulta() {
        return dataConsulta;
    }

    public void setDataConsulta(String dataConsulta) {
        this.dataConsulta = dataConsulta;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Placa [" +
                "id=" + id +
                ",placa=" + placa +
                ",marca=" + marca +
                ",modelo=" + modelo +
                ",chassi=" + chassi +
                ",dataConsulta=" + dataConsulta +
                ",json=" + json +
                "]";
    }
}
