/*
 * Points DataBaseHelper at its own file; Main8Activity reads it for avrupaTuru 2 results.
 */
package com.belnorel.polonyaligi;

import android.content.Context;

/**
 * DataBaseHelper's match results in skorlarkonf.db, for one European cup.
 */
public class DataBaseHelperKonf extends DataBaseHelper {

    public DataBaseHelperKonf(Context context) {
        super(context, "skorlarkonf.db");
    }
}
