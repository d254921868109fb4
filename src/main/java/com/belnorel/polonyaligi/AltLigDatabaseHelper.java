/*
 * Keeps team names and integer photo values in a one-table SQLite file named altlig.db, with one
 * row per TakimSinifi added. Each getter runs its own full SELECT and reads one column by
 * position. The name list and the photo list therefore line up index by index only while no rows
 * are added or removed between the two calls. Positions 0 and 1 follow the column order in
 * onCreate.
 */
package com.belnorel.polonyaligi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AltLigDatabaseHelper  extends SQLiteOpenHelper {

    public static final String ALT_TABLE = "ALT_TABLE";
    public static final String COLUMN_ALT_ADI = "ALT_ADI";
    public static final String COLUMN_ALT_FOTO = "ALT_FOTO";

    public AltLigDatabaseHelper(Context context) {
        super(context, "altlig.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTableStatement = " CREATE TABLE " + ALT_TABLE + " (" + COLUMN_ALT_ADI + " STRING, " + COLUMN_ALT_FOTO + " INTEGER)";
        db.execSQL(createTableStatement);
    }

    /**
     * The schema is at version 1 and this method does nothing, so a change to onCreate has no
     * effect on devices where the file already exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void deleteDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table and the file.
        db.delete(ALT_TABLE,null,null);
    }

    public boolean addOne(TakimSinifi takimSinifi){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(COLUMN_ALT_ADI, takimSinifi.getTakimAdi());
        cv.put(COLUMN_ALT_FOTO, takimSinifi.getTakimFoto());

        long insert = db.insert(ALT_TABLE,null,cv);
        // SQLiteDatabase.insert returns -1 when the row could not be written, which becomes false
        // here.
        return insert != -1;
    }

    public List<String> getTakimAdi(){
        List<String> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + ALT_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);

        if(cursor.moveToFirst()){
            do{
                String takimAd = cursor.getString(0);
                returnList.add(takimAd);
            }while (cursor.moveToNext());
        }
        cursor.close();
        // After this close, the next call reopens the database through the helper.
        db.close();
        return returnList;
    }

    public List<Integer> getTakimFoto(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + ALT_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);
        // Logs the column count, 2 for this schema, not the number of rows.
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        if(cursor.moveToFirst()){
            do{
                int takimFoto = cursor.getInt(1);
                returnList.add(takimFoto);
            }while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        cursor.close();
        db.close();
        return returnList;
    }

}
