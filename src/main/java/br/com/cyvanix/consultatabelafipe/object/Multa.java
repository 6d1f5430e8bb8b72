/*
 * Serializable value object for one record with estado, uf, link, bandeira and tsInclusao, plus an
 * int id; it only stores and returns these values.
 */
package br.com.cyvanix.consultatabelafipe.object;

import java.io.Serializable;

public class Multa implements Serializable {

    private int id;
    private String estado;
    private String uf;
    private String link;
    private String bandeira;

    /**
     * Kept as a plain String, so no format or parsing is applied to it.
     */
    private String tsInclusao;

    public Multa () {

    }

    /**
     * Full constructor, filling all six fields exactly as given.
     */
    public Multa(int id, String estado, String uf, String link, String bandeira, String tsInclusao) {
        this.id = id;
        this.estado = estado;
        this.uf = uf;
        this.link = link;
        this.bandeira = bandeira;
        this.tsInclusao = tsInclusao;
    }

    /**
     * Short constructor: id stays 0 and bandeira and tsInclusao stay null, so callers reading
     * those must handle the unset values.
     */
    public Multa(String estado, String uf, String link) {
        this.estado = estado;
        this.uf = uf;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getBandeira() {
        return bandeira;
    }

    public void setBandeira(String bandeira) {
        this.bandeira = bandeira;
    }

    public String getTsInclusao() {
        return tsInclusao;
    }

    public void setTsInclusao(String tsInclusao) {
        this.tsInclusao = tsInclusao;
    }

    /**
     * Lists all six fields in declaration order, printing unset String fields as "null".
     */
    @Override
    public String toString() {
        return "Multa [" +
                "id=" + id +
                ",estado=" + estado +
                ",uf=" + uf +
                ",link=" + link +
                ",bandeira=" + bandeira +
                ",tsInclusao=" + tsInclusao +
                "]";
    }
}
