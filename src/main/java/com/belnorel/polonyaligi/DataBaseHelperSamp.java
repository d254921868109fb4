/*
 * Points DataBaseHelper at its own file; Main8Activity reads it for avrupaTuru 0 results.
 */
package com.belnorel.polonyaligi;

import android.content.Context;

/**
 * DataBaseHelper's match results in skorlarsamp.db, for one European cup.
 */
public class DataBaseHelperSamp extends DataBaseHelper {

    public DataBaseHelperSamp(Context context) {
        super(context, "skorlarsamp.db");
    }
}
