/*
 * Stores team strengths as plain rows of three integers in one SQLite table and reads them back
 * one column at a time. addOne appends a row, and deleteDatabase empties the table but keeps it.
 * Each getter runs a full query, so fetching all three columns reads the table three times. The
 * table has no key and the query has no ORDER BY, so a value's list position follows the stored
 * row order, which is what ties a row to a team.
 */
package com.belnorel.polonyaligi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The first league's team strengths in gucler.db, one row per team in team order: defence,
 * midfield, attack.
 */
public class GucVeritabani extends SQLiteOpenHelper {

    public static final String GUC_TABLE = "GUC_TABLE";
    public static final String COLUMN_GUC_SAVUNMA = "GUC_SAVUNMA";
    public static final String COLUMN_GUC_ORTA = "GUC_ORTA";
    public static final String COLUMN_GUC_HUCUM = "GUC_HUCUM";

    public GucVeritabani(Context context) {
        super(context, "gucler.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTableStatement = " CREATE TABLE " + GUC_TABLE + " (" + COLUMN_GUC_SAVUNMA + " INTEGER, " + COLUMN_GUC_ORTA + " INTEGER, " + COLUMN_GUC_HUCUM + " INTEGER)";
        db.execSQL(createTableStatement);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void deleteDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(GUC_TABLE, null, null);
    }

    public boolean addOne(Gucler gucler) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_GUC_SAVUNMA, gucler.getSavunma());
        cv.put(COLUMN_GUC_ORTA, gucler.getOrta());
        cv.put(COLUMN_GUC_HUCUM, gucler.getHucum());
        // insert returns -1 on failure, so false means the row was not written.
        return db.insert(GUC_TABLE, null, cv) != -1;
    }

    public List<Integer> getSavunma() {
        return sutun(0);
    }

    public List<Integer> getOrta() {
        return sutun(1);
    }

    public List<Integer> getHucum() {
        return sutun(2);
    }

    /**
     * index is the column position in SELECT *, which follows the CREATE order: 0 defence, 1
     * midfield, 2 attack. An empty table gives an empty list.
     */
    private List<Integer> sutun(int index) {
        List<Integer> returnList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + GUC_TABLE, null);
        if (cursor.moveToFirst()) {
            do {
                returnList.add(cursor.getInt(index));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;
    }
}
