/*
 * Holds a team's name, an integer photo value and three integer values: savunma, orta and hucum.
 * All five are set by the five-argument constructor; the no-argument constructor leaves them 0 or
 * null.
 */
package com.belnorel.polonyaligi;

public class TakimSinifiAvrupa {
    String takimAdi;
    int takimFoto, savunma, orta, hucum;
    public TakimSinifiAvrupa(String takimAdi, int takimFoto, int savunma, int orta, int hucum) {
        this.takimAdi = takimAdi;
        this.takimFoto = takimFoto;
        this.savunma = savunma;
        this.orta = orta;
        this.hucum = hucum;
    }
    public TakimSinifiAvrupa() {
    }
    /**
     * Prints only the name and photo, not savunma, orta or hucum.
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
    public int getSavunma() {return savunma;}
    public int getOrta() {return orta;}
    public int getHucum() {return hucum;}
}
