/*
 * Stores team rows, each a name plus a photo URI string, in a single-table SQLite file,
 * takimlaryeni.db, and returns them as two lists. addOne inserts one TakimSinifi, and
 * deleteDatabase empties the table. getTakimAdi and getTakimFoto each run the same full query, so
 * entries at one list position belong to the same row while the table is unchanged between the two
 * calls.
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

public class TakimDatabaseHelper2 extends SQLiteOpenHelper {
    public static final String TAKIM_TABLE = "TAKIM_TABLE";
    public static final String COLUMN_TAKIM_ADI = "TAKIM_ADI";
    public static final String COLUMN_TAKIM_FOTO = "TAKIM_FOTO";
    public TakimDatabaseHelper2(@Nullable Context context){
        // Version 1 with no cursor factory; onCreate runs only when this file does not exist yet.
        super(context, "takimlaryeni.db", null, 1);
    }

    // bu ilk defa veritabanı oluşturulduğunda çağrılan metod
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indexes used below: 0 for the name and 1 for the
        // photo text.
        String createTableStatement= " CREATE TABLE " + TAKIM_TABLE + " (" + COLUMN_TAKIM_ADI + " STRING, " + COLUMN_TAKIM_FOTO + " STRING)";
        db.execSQL(createTableStatement);
    }
    //veritabanı sürümü yükseltildiğinde çağrılan metod
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    public void deleteDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row but keeps the table, so addOne can follow immediately.
        db.delete(TAKIM_TABLE, null, null); // Tablodaki tüm kayıtları siler
    }
    public boolean addOne(TakimSinifi takimlar){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_TAKIM_ADI, takimlar.getTakimAdi());
        // Only a TakimSinifi built with the two-string constructor carries a URI. One built with
        // the int constructor has a null URI, which is stored as NULL.
        cv.put(COLUMN_TAKIM_FOTO, takimlar.getTakimFotoURI());
        // A result of -1 signals failure and becomes false; any row id becomes true.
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
                // An empty table makes moveToFirst false, so the loop is skipped and an empty list
                // is returned.
                takimAdlari.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // Closing here means each getter call reopens the database.
        db.close();
        return takimAdlari;
    }
    public List<String> getTakimFoto() {
        List<String> takimFotoURIlari = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TAKIM_TABLE;
        Cursor cursor = db.rawQuery(query, null);

        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        if (cursor.moveToFirst()) {
            do {
                // Index 1 is TAKIM_FOTO, read as text; a NULL cell gives null in the list.
                takimFotoURIlari.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());

        cursor.close();
        db.close();
        return takimFotoURIlari;
    }
}
