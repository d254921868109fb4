/*
 * Stores team rows, each a name plus an integer photo value, in a single-table SQLite file,
 * takimlar2.db, and reads them back as two separate lists. addOne inserts one TakimSinifi, and
 * deleteDatabase empties the table. getTakimAdi and getTakimFoto each run the same full query, so
 * the name and photo at one list position come from the same row when both calls see an unchanged
 * table.
 */
package com.belnorel.polonyaligi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TakimDatabaseHelper extends SQLiteOpenHelper {
    public static final String TAKIM_TABLE = "TAKIM_TABLE";
    public static final String COLUMN_TAKIM_ADI = "TAKIM_ADI";
    public static final String COLUMN_TAKIM_FOTO = "TAKIM_FOTO";
    public TakimDatabaseHelper(@Nullable Context context){
        // Version 1 with no cursor factory; onCreate runs only when the file does not exist yet.
        super(context, "takimlar2.db", null, 1);
    }

    // bu ilk defa veritabanı oluşturulduğunda çağrılan metod
    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTableStatement= " CREATE TABLE " + TAKIM_TABLE + " (" + COLUMN_TAKIM_ADI + " STRING, " + COLUMN_TAKIM_FOTO + " INTEGER)";
        db.execSQL(createTableStatement);
    }
    //veritabanı sürümü yükseltildiğinde çağrılan metod
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    public void deleteDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause removes every row, but the table and file remain, so later inserts
        // need no re-creation.
        db.delete(TAKIM_TABLE, null, null); // Tablodaki tüm kayıtları siler
    }
    public boolean addOne(TakimSinifi takimlar){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_TAKIM_ADI, takimlar.getTakimAdi());
        cv.put(COLUMN_TAKIM_FOTO, takimlar.getTakimFoto());
        // insert returns the new row id, or -1 on error, which becomes false here.
        long insert = db.insert(TAKIM_TABLE,null,cv);
        if(insert == -1){
            return false;
        } else{
            return true;
        }
    }

    public List<String> getTakimAdi() {
        List<String> takimAdlari = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TAKIM_TABLE;
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                // SELECT * returns columns in creation order, so index 0 is TAKIM_ADI and index 1
                // is TAKIM_FOTO. An empty table skips the loop and yields an empty list.
                takimAdlari.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // Closes the helper's shared connection; the next getReadableDatabase or
        // getWritableDatabase call opens it again.
        db.close();
        return takimAdlari;
    }
    public List<Integer> getTakimFoto() {
        List<Integer> takimFotoURIlari = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TAKIM_TABLE;
        Cursor cursor = db.rawQuery(query, null);

        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        if (cursor.moveToFirst()) {
            do {
                // Index 1 is TAKIM_FOTO, read as int in the same row order as getTakimAdi.
                takimFotoURIlari.add(cursor.getInt(1));
            } while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());

        cursor.close();
        db.close();
        return takimFotoURIlari;
    }
}
