/*
 * Opens the Europa League champions in sampiyonuefa.db, reusing SampiyonVeriTabaniSamp's link-text
 * columns and reader.
 */
package com.belnorel.polonyaligi;

import android.content.Context;

/**
 * Europa League champions in sampiyonuefa.db, stored as SampiyonVeriTabaniSamp stores them.
 */
public class SampiyonVeriTabaniUefa extends SampiyonVeriTabaniSamp {

    public SampiyonVeriTabaniUefa(Context context) {
        super(context, "sampiyonuefa.db");
    }
}
