/*
 * Reuses SampiyonVeriTabani's table and methods unchanged, but points them at a separate file. Cup
 * winners therefore land outside the league file, which KupaTest checks stays empty after a cup
 * final.
 */
package com.belnorel.polonyaligi;

import android.content.Context;

/**
 * Cup champions in sampiyonkupa.db, apart from sampiyon.db, whose row count is the number of
 * league seasons played.
 */
public class SampiyonVeriTabaniKupa extends SampiyonVeriTabani {

    public SampiyonVeriTabaniKupa(Context context) {
        super(context, "sampiyonkupa.db");
    }
}
