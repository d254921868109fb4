/*
 * SQLite helper for a table of champions, each row holding a year, a name and an integer photo
 * value. Rows are added one at a time with addOne and cleared with deleteDatabase. Each getter
 * runs its own full-table query and returns one column as a list, so callers pair the three lists
 * by index. Every getter closes the database before returning, and the next call reopens it.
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

public class SampiyonVeriTabani extends SQLiteOpenHelper {
    public SampiyonVeriTabani(@Nullable Context context) {
        // The league's champions live in sampiyon.db.
        this(context,"sampiyon.db");
    }

    /**
     * The same table in another database file (the cup's and the European cups' champions).
     */
    protected SampiyonVeriTabani(@Nullable Context context, String name) {
        // Version is fixed at 1 and there is no cursor factory; the file and table are only
        // created on the first getReadableDatabase or getWritableDatabase call.
        super(context,name,null,1);
    }

    public static final String SAMPIYON_TABLE = "SAMPIYON_TABLE";
    public static final String COLUMN_SAMPIYON_YIL = "SAMPIYON_YIL";
    public static final String COLUMN_SAMPIYON_ADI = "SAMPIYON_ADI";
    public static final String COLUMN_SAMPIYON_FOTO = "SAMPIYON_FOTO";

    @Override
    public void onCreate(SQLiteDatabase db) {

        // SQLite gives the declared type STRING numeric affinity, so a year that reads as a number
        // is stored as a number; getString still returns it as text.
        String createTableStatement = " CREATE TABLE " + SAMPIYON_TABLE + " (" + COLUMN_SAMPIYON_YIL + " STRING, " + COLUMN_SAMPIYON_ADI + " STRING, " + COLUMN_SAMPIYON_FOTO + " INTEGER)";
        db.execSQL(createTableStatement);
    }

    /**
     * With the version at 1, this only runs if the version passed to the constructor is raised.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void deleteDatabase(){

        SQLiteDatabase db = this.getWritableDatabase();

        // A null where clause removes every row but keeps the table.
        db.delete(SAMPIYON_TABLE,null,null);

    }

    public boolean addOne(Sampiyonlar sampiyonlar){


        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put(COLUMN_SAMPIYON_YIL,sampiyonlar.getSampiyonYil());
        cv.put(COLUMN_SAMPIYON_ADI,sampiyonlar.getSampiyonAdi());
        cv.put(COLUMN_SAMPIYON_FOTO,sampiyonlar.getSampiyonFoto());

        // insert returns the new row id, or -1 when the insert fails, which becomes false.
        long insert = db.insert(SAMPIYON_TABLE,null,cv);

        if(insert == -1){

            return false;

        } else{

            return true;
        }

    }

    public List<String> getSampiyonYil(){

        List<String> sampiyonYil = new ArrayList<>();

        String queryString = "SELECT * FROM " + SAMPIYON_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(queryString, null);

        if(cursor.moveToFirst()) {

            do {

                // Column 0 is the year, following the order of the CREATE TABLE statement; an
                // empty table skips the loop and returns an empty list.
                String yil = cursor.getString(0);

                sampiyonYil.add(yil);

            } while (cursor.moveToNext());
        }
        // This isn't good for memory, make sure to close out the cursor and the database
        cursor.close();
        // Closes the helper's shared database; the next getter or insert reopens it.
        db.close();

        return sampiyonYil;
    }

    public List<String> getSampiyonAdi(){

        List<String> sampiyonAdi = new ArrayList<>();

        String queryString = "SELECT * FROM " + SAMPIYON_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(queryString, null);

        if(cursor.moveToFirst()) {

            do {

                // Column 1 is the champion's name.
                String adi = cursor.getString(1);

                sampiyonAdi.add(adi);

            } while (cursor.moveToNext());
        }
        // This isn't good for memory, make sure to close out the cursor and the database
        cursor.close();
        db.close();

        return sampiyonAdi;
    }

    public List<Integer> getSampiyonFoto(){

        List<Integer> sampiyonFoto = new ArrayList<>();

        String queryString = "SELECT * FROM " + SAMPIYON_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(queryString, null);

        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());

        if(cursor.moveToFirst()) {

            do {

                // Column 2 is the photo integer.
                int foto = cursor.getInt(2);

                sampiyonFoto.add(foto);

            } while (cursor.moveToNext());
        }

        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());

        // This isn't good for memory, make sure to close out the cursor and the database
        cursor.close();
        db.close();

        return sampiyonFoto;
    }
}
