/*
 * Opens the Conference League champions in their own file, sampiyonkonf.db. Only the file name is
 * given here; the table, its columns, the insert and the text photo reader all come from
 * SampiyonVeriTabaniSamp.
 */
package com.belnorel.polonyaligi;

import android.content.Context;

/**
 * Conference League champions in sampiyonkonf.db, stored as SampiyonVeriTabaniSamp stores them.
 */
public class SampiyonVeriTabaniKonf extends SampiyonVeriTabaniSamp {

    public SampiyonVeriTabaniKonf(Context context) {
        super(context, "sampiyonkonf.db");
    }
}
