/*
 * Stores teams in altligyeni.db, with each photo kept as text taken from getTakimFotoURI and read
 * back with getString. Rows come back in the order SELECT returns them. getTakimAdi and
 * getTakimFoto each run a separate query, so pairing a name with its photo by index holds only if
 * the table does not change between the calls.
 */
package com.belnorel.polonyaligi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AltLigDatabaseHelper2 extends SQLiteOpenHelper {
    public static final String TAKIM_TABLE = "TAKIM_TABLE";
    public static final String COLUMN_TAKIM_ADI = "TAKIM_ADI";
    public static final String COLUMN_TAKIM_FOTO = "TAKIM_FOTO";

    public AltLigDatabaseHelper2(Context context) {
        super(context, "altligyeni.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column 0 is the name and column 1 the photo text. The getters below read by these
        // positions, so reordering the columns here changes what they return.
        String createTableStatement = " CREATE TABLE " + TAKIM_TABLE + " (" + COLUMN_TAKIM_ADI + " STRING, " + COLUMN_TAKIM_FOTO + " STRING)";
        db.execSQL(createTableStatement);
    }

    /**
     * The version stays 1 and nothing is done on upgrade, so an existing file keeps its old table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void deleteDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TAKIM_TABLE,null,null);
    }

    public boolean addOne(TakimSinifi takimSinifi){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(COLUMN_TAKIM_ADI, takimSinifi.getTakimAdi());
        cv.put(COLUMN_TAKIM_FOTO, takimSinifi.getTakimFotoURI());

        long insert = db.insert(TAKIM_TABLE,null,cv);
        // A return of -1 from insert means the write failed.
        return insert != -1;
    }

    public List<String> getTakimAdi(){
        List<String> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + TAKIM_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);

        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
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

    public List<String> getTakimFoto(){
        List<String> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + TAKIM_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);
        // Prints the column count, which is 2, before and after the loop.
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        if(cursor.moveToFirst()){
            do{
                String takimFoto = cursor.getString(1);
                returnList.add(takimFoto);
            }while (cursor.moveToNext());
        }
        System.out.println("Eleman Sayısı: " + cursor.getColumnCount());
        cursor.close();
        db.close();
        return returnList;
    }

}
