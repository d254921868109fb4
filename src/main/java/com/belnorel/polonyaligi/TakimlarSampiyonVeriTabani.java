/*
 * Keeps rows of three integers (KUPA_TUR, TAKIM_BIR_IND and TAKIM_IKI_IND) in its own SQLite file,
 * takimlarsampiyon.db, and returns each column as a separate list. addOne appends a row, and
 * deleteDatabase empties the table. The three getters each rerun the full query, so entries at one
 * position across the lists describe the same row. For example, after deleteDatabase, addOne(0, 2,
 * 9) and addOne(1, 3, 8), the getters return [0, 1], [2, 3] and [9, 8] in the table's scan order.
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

public class TakimlarSampiyonVeriTabani extends SQLiteOpenHelper {
    public static final String TAKIM_TABLE_KUPA = "TAKIM_TABLE_KUPA";
    public static final String COLUMN_KUPA_TUR = "KUPA_TUR";
    public static final String COLUMN_TAKIM_BIR_IND = "TAKIM_BIR_IND";
    public static final String COLUMN_TAKIM_IKI_IND = "TAKIM_IKI_IND";
    public TakimlarSampiyonVeriTabani(@Nullable Context context){
        // Version 1 of takimlarsampiyon.db; onCreate runs only when the file does not exist yet.
        super(context, "takimlarsampiyon.db", null, 1);
    }

    // bu ilk defa veritabanı oluşturulduğunda çağrılan metod
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indexes 0, 1 and 2 read by the getters.
        String createTableStatement= " CREATE TABLE " + TAKIM_TABLE_KUPA + " (" + COLUMN_KUPA_TUR + " INTEGER, " + COLUMN_TAKIM_BIR_IND + " INTEGER, " + COLUMN_TAKIM_IKI_IND + " INTEGER)";
        db.execSQL(createTableStatement);
    }
    //veritabanı sürümü yükseltildiğinde çağrılan metod
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
    public void deleteDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes all rows but leaves the table in place, so addOne can follow directly.
        db.delete(TAKIM_TABLE_KUPA, null, null); // Tablodaki tüm kayıtları siler
    }

    public boolean addOne(int kupa, int bir, int iki){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_KUPA_TUR, kupa);
        cv.put(COLUMN_TAKIM_BIR_IND, bir);
        cv.put(COLUMN_TAKIM_IKI_IND, iki);
        // A result of -1 signals a failed insert and becomes false; any row id becomes true.
        long insert = db.insert(TAKIM_TABLE_KUPA,null,cv);
        if(insert == -1){
            return false;
        } else{
            return true;
        }
    }

    public List<Integer> getKupaTur() {
        List<Integer> returnList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TAKIM_TABLE_KUPA;
        Cursor cursor = db.rawQuery(query, null);

        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        // An empty table makes moveToFirst false, so the loop is skipped and an empty list comes
        // back.
        if (cursor.moveToFirst()) {
            do {
                returnList.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());

        cursor.close();
        // Closing here means every getter call reopens the database.
        db.close();
        return returnList;
    }
    public List<Integer> getBirInd() {
        List<Integer> returnList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TAKIM_TABLE_KUPA;
        Cursor cursor = db.rawQuery(query, null);

        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        if (cursor.moveToFirst()) {
            do {
                // Index 1 is TAKIM_BIR_IND.
                returnList.add(cursor.getInt(1));
            } while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());

        cursor.close();
        db.close();
        return returnList;
    }
    public List<Integer> getIkiInd() {
        List<Integer> returnList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT * FROM " + TAKIM_TABLE_KUPA;
        Cursor cursor = db.rawQuery(query, null);

        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        if (cursor.moveToFirst()) {
            do {
                // Index 2 is TAKIM_IKI_IND.
                returnList.add(cursor.getInt(2));
            } while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());

        cursor.close();
        db.close();
        return returnList;
    }

}
