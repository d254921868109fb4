/*
 * Holds one team's three strengths, fixed in the constructor and read by GucVeritabani.addOne when
 * it writes a row.
 */
package com.belnorel.polonyaligi;

/**
 * One team's strengths: defence, midfield and attack.
 */
public class Gucler {
    int savunma, orta, hucum;

    public Gucler(int savunma, int orta, int hucum) {
        this.savunma = savunma;
        this.orta = orta;
        this.hucum = hucum;
    }

    public int getSavunma() {return savunma;}
    public int getOrta() {return orta;}
    public int getHucum() {return hucum;}
}
