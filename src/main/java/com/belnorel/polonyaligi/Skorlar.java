/*
 * Holds one saved match row. AvrupaTest builds these in slot order, with slot n as home and slot
 * n+1 as away, and passes them to DataBaseHelper.addOne.
 */
package com.belnorel.polonyaligi;

/**
 * One match result: the week, the home team's index and goals, the away team's goals and index.
 */
public class Skorlar {
    /**
     * Team indexes point into the 36-team cup arrays. Scores are plain goal counts, and the week
     * counts from 0.
     */
    int hafta, evIndex, evSkor, depSkor, depIndex;

    public Skorlar(int hafta, int evIndex, int evSkor, int depSkor, int depIndex) {
        this.hafta = hafta;
        this.evIndex = evIndex;
        this.evSkor = evSkor;
        this.depSkor = depSkor;
        this.depIndex = depIndex;
    }

    public int getHafta() {return hafta;}
    public int getEvIndex() {return evIndex;}
    public int getEvskor() {return evSkor;}
    public int getDepskor() {return depSkor;}
    public int getDepIndex() {return depIndex;}
}
