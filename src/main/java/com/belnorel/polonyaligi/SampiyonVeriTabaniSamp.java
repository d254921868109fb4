/*
 * Stores European champions with the logo kept as a link string rather than a resource id. addOne
 * writes one row per champion, and the overridden getSampiyonFoto reads every row's logo back as
 * text in table order. The two constructors let subclasses keep this text storage and only change
 * the file name.
 */
package com.belnorel.polonyaligi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Champions League champions in sampiyonsamp.db. The photo column holds the logo link as text,
 * so getSampiyonFoto returns strings here.
 */
public class SampiyonVeriTabaniSamp extends SampiyonVeriTabani {

    public SampiyonVeriTabaniSamp(Context context) {
        this(context, "sampiyonsamp.db");
    }

    /**
     * Lets the Europa and Conference subclasses reuse this text-logo storage under their own file
     * names.
     */
    protected SampiyonVeriTabaniSamp(Context context, String name) {
        super(context, name);
    }

    /**
     * Writes one row with the logo link as text. Returns false when SQLiteDatabase.insert reports
     * -1 for a failed insert.
     */
    public boolean addOne(String yil, String ad, String fotoLink) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_SAMPIYON_YIL, yil);
        cv.put(COLUMN_SAMPIYON_ADI, ad);
        cv.put(COLUMN_SAMPIYON_FOTO, fotoLink);
        return db.insert(SAMPIYON_TABLE, null, cv) != -1;
    }

    /**
     * Reads column index 2 of SELECT * for each row. This depends on the photo column being third
     * in the table's definition order.
     */
    @Override
    public List getSampiyonFoto() {
        List<String> sampiyonFoto = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + SAMPIYON_TABLE, null);
        if (cursor.moveToFirst()) {
            do {
                sampiyonFoto.add(cursor.getString(2));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closes the connection before returning. Later calls open it again through
        // getReadableDatabase or getWritableDatabase.
        db.close();
        return sampiyonFoto;
    }
}
