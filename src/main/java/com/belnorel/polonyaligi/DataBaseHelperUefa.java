/*
 * Points DataBaseHelper at its own file; Main8Activity reads it for avrupaTuru 1 results.
 */
package com.belnorel.polonyaligi;

import android.content.Context;

/**
 * DataBaseHelper's match results in skorlaruefa.db, for one European cup.
 */
public class DataBaseHelperUefa extends DataBaseHelper {

    public DataBaseHelperUefa(Context context) {
        super(context, "skorlaruefa.db");
    }
}
