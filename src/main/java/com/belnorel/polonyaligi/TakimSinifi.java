/*
 * Holds one team's name with either an integer photo value or a photo URI string, depending on
 * which constructor is used. The other photo field keeps its default, 0 or null.
 */
package com.belnorel.polonyaligi;

public class TakimSinifi {
    String takimAdi;
    int takimFoto;
    String takimFotoURI;
    public TakimSinifi(String takimAdi, int takimFoto) {
        this.takimAdi = takimAdi;
        this.takimFoto = takimFoto;
    }
    public TakimSinifi() {
    }

    public TakimSinifi(String s, String takimFotoString){
        this.takimAdi = s;
        this.takimFotoURI=  takimFotoString;
    }
    /**
     * Omits takimFotoURI, so an instance built from URI strings prints takimFoto as 0.
     */
    @Override
    public String toString() {
        return "Takimlar{" +
                "takimAdi=" + takimAdi +
                ", takimFoto=" + takimFoto +
                '}';
    }

    public String getTakimAdi() {
        return takimAdi;
    }

    public int getTakimFoto() {
        return takimFoto;
    }
    public String getTakimFotoURI() {
        return takimFotoURI;
    }
}
