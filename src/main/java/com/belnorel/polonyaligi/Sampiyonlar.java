/*
 * Carries one champion into SampiyonVeriTabani.addOne, as AvrupaTest does with new
 * Sampiyonlar("25/26", "Lech", R.mipmap.lech). Fields are set once in the constructor and are only
 * read through getters.
 */
package com.belnorel.polonyaligi;

/**
 * One champion: the season label, the team's name and its logo resource id.
 */
public class Sampiyonlar {
    String sampiyonYil, sampiyonAdi;
    /**
     * An int resource id, unlike the link text that SampiyonVeriTabaniSamp stores for European
     * champions.
     */
    int sampiyonFoto;

    public Sampiyonlar(String sampiyonYil, String sampiyonAdi, int sampiyonFoto) {
        this.sampiyonYil = sampiyonYil;
        this.sampiyonAdi = sampiyonAdi;
        this.sampiyonFoto = sampiyonFoto;
    }

    public String getSampiyonYil() {return sampiyonYil;}
    public String getSampiyonAdi() {return sampiyonAdi;}
    public int getSampiyonFoto() {return sampiyonFoto;}
}
