/*
 * Stores one row per TakimSinifiAvrupa in avrupagidenler.db: a name, an integer photo value and
 * three integer ratings read from getSavunma, getOrta and getHucum. addOne writes all five columns
 * at once. Each of the five getters runs its own SELECT * and reads a single column by position
 * into a list. Element i of each list describes the same team, as long as no row is inserted or
 * deleted between the calls. Every getter closes the database after reading, and the next call
 * reopens it through the helper.
 */
package com.belnorel.polonyaligi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AvrupaGidenlerVeriTabani extends SQLiteOpenHelper {

    public static final String TAKIM_TABLE = "TAKIM_TABLE";
    public static final String COLUMN_TAKIM_ADI = "TAKIM_ADI";
    public static final String COLUMN_TAKIM_FOTO = "TAKIM_FOTO";
    public static final String COLUMN_TAKIM_SAVUNMA = "TAKIM_SAVUNMA";
    public static final String COLUMN_TAKIM_ORTA = "TAKIM_ORTA";
    public static final String COLUMN_TAKIM_HUCUM = "TAKIM_HUCUM";

    public AvrupaGidenlerVeriTabani(Context context) {
        super(context, "avrupagidenler.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column positions fixed here are the ones the getters use: 0 name, 1 photo, 2
        // savunma, 3 orta, 4 hucum.
        String createTableStatement = " CREATE TABLE " + TAKIM_TABLE + " (" + COLUMN_TAKIM_ADI + " STRING, " + COLUMN_TAKIM_FOTO + " INTEGER, " + COLUMN_TAKIM_SAVUNMA + " INTEGER, " + COLUMN_TAKIM_ORTA + " INTEGER, " + COLUMN_TAKIM_HUCUM + " INTEGER)";
        db.execSQL(createTableStatement);
    }

    /**
     * With version 1 and an empty body, edits to the table in onCreate only reach installs that
     * create the file fresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void deleteDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where-clause deletes all rows, and the empty table stays for later addOne calls.
        db.delete(TAKIM_TABLE,null,null);
    }

    public boolean addOne(TakimSinifiAvrupa takimSinifiAvrupa){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(COLUMN_TAKIM_ADI, takimSinifiAvrupa.getTakimAdi());
        cv.put(COLUMN_TAKIM_FOTO, takimSinifiAvrupa.getTakimFoto());
        cv.put(COLUMN_TAKIM_SAVUNMA, takimSinifiAvrupa.getSavunma());
        cv.put(COLUMN_TAKIM_ORTA, takimSinifiAvrupa.getOrta());
        cv.put(COLUMN_TAKIM_HUCUM, takimSinifiAvrupa.getHucum());

        long insert = db.insert(TAKIM_TABLE,null,cv);
        // Returns true unless insert reports -1 for a failed write.
        return insert != -1;
    }

    public List<String> getTakimAdi(){
        List<String> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + TAKIM_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);

        if(cursor.moveToFirst()){
            do{
                String takimAd = cursor.getString(0);
                returnList.add(takimAd);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;
    }

    public List<Integer> getTakimFoto(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + TAKIM_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);
        // Logs the column count, 5 here, rather than the number of teams.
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

    /**
     * Reads position 2. For a row inserted from a team whose getSavunma returned 70, this list
     * gets 70 at that row's index.
     */
    public List<Integer> getTakimSavunma(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + TAKIM_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        // With no rows, moveToFirst fails and an empty list is returned.
        if(cursor.moveToFirst()){
            do{
                int takimSavunma = cursor.getInt(2);
                returnList.add(takimSavunma);
            }while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        cursor.close();
        db.close();
        return returnList;
    }

    /**
     * Reads position 3, the orta column, in the same row order as the other getters.
     */
    public List<Integer> getTakimOrta(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + TAKIM_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        if(cursor.moveToFirst()){
            do{
                int takimOrta = cursor.getInt(3);
                returnList.add(takimOrta);
            }while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        cursor.close();
        db.close();
        return returnList;
    }

    /**
     * Reads position 4, the last column. With three stored teams, each getter returns three
     * values.
     */
    public List<Integer> getTakimHucum(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + TAKIM_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        if(cursor.moveToFirst()){
            do{
                int takimHucum = cursor.getInt(4);
                returnList.add(takimHucum);
            }while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        cursor.close();
        db.close();
        return returnList;
    }

}
