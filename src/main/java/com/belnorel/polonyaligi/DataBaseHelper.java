/*
 * Keeps match scores in a SKOR_TABLE of five integer columns, by default inside skorlar.db. The
 * protected constructor lets the same table live in a file with another name. addOne writes one
 * Skorlar per row, and five getters each run a full SELECT and read one column by position into a
 * list. Entries at the same index across the lists come from the same row. A caller can therefore
 * rebuild match i from hafta, evIndex, evSkor, depSkor and depIndex at index i, provided the table
 * does not change between the calls.
 */
package com.belnorel.polonyaligi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHelper extends SQLiteOpenHelper {

    public static final String SKOR_TABLE = "SKOR_TABLE";
    public static final String COLUMN_SKOR_HAFTA = "SKOR_HAFTA";
    public static final String COLUMN_SKOR_EVINDEX = "SKOR_EVINDEX";
    public static final String COLUMN_SKOR_EVSKOR = "SKOR_EVSKOR";
    public static final String COLUMN_SKOR_DEPSKOR = "SKOR_DEPSKOR";
    public static final String COLUMN_SKOR_DEPINDEX = "SKOR_DEPINDEX";

    public DataBaseHelper(Context context) {
        // Delegates with the default file name; every table operation is the same whichever name
        // is used.
        this(context, "skorlar.db");
    }

    /**
     * The same table in another database file (DataBaseHelperSamp, DataBaseHelperUefa,
     * DataBaseHelperKonf).
     */
    protected DataBaseHelper(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order is hafta, evindex, evskor, depskor, depindex, and the getters rely on
        // these positions 0 to 4.
        String createTableStatement = " CREATE TABLE " + SKOR_TABLE + " (" + COLUMN_SKOR_HAFTA + " INTEGER, " + COLUMN_SKOR_EVINDEX + " INTEGER, " + COLUMN_SKOR_EVSKOR + " INTEGER, " + COLUMN_SKOR_DEPSKOR + " INTEGER, " + COLUMN_SKOR_DEPINDEX + " INTEGER)";
        db.execSQL(createTableStatement);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Clears all rows in the open file without dropping the table.
     */
    public void deleteDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(SKOR_TABLE,null,null);
    }

    public boolean addOne(Skorlar skorlar){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        // ContentValues are matched by column name, so the put order here, which differs from the
        // CREATE order, does not matter.
        cv.put(COLUMN_SKOR_HAFTA,skorlar.getHafta());
        cv.put(COLUMN_SKOR_EVINDEX,skorlar.getEvIndex());
        cv.put(COLUMN_SKOR_DEPINDEX,skorlar.getDepIndex());
        cv.put(COLUMN_SKOR_EVSKOR,skorlar.getEvskor());
        cv.put(COLUMN_SKOR_DEPSKOR,skorlar.getDepskor());

        long insert = db.insert(SKOR_TABLE,null,cv);
        // A return of -1 from insert signals a failed write and yields false.
        return insert != -1;
    }

    public List<Integer> getHafta(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + SKOR_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);

        if(cursor.moveToFirst()){
            do{
                int skorHafta = cursor.getInt(0);
                returnList.add(skorHafta);
            }while (cursor.moveToNext());
        }
        cursor.close();
        // The helper reopens the database on the next getReadableDatabase or getWritableDatabase
        // call.
        db.close();
        return returnList;
    }

    public List<Integer> getEvIndex(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + SKOR_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);

        if(cursor.moveToFirst()){
            do{
                int evindex = cursor.getInt(1);
                returnList.add(evindex);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;
    }

    public List<Integer> getEvSkor(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + SKOR_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);

        if(cursor.moveToFirst()){
            do{
                // Position 2 is SKOR_EVSKOR, not evindex. For a row stored as hafta 3, evIndex 1,
                // evSkor 2, depSkor 0, depIndex 5, this reads 2.
                int evSkor = cursor.getInt(2);
                returnList.add(evSkor);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;
    }

    public List<Integer> getDepSkor(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + SKOR_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);

        if(cursor.moveToFirst()){
            do{
                int depSkor = cursor.getInt(3);
                returnList.add(depSkor);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;
    }

    public List<Integer> getDepIndex(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + SKOR_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);

        if(cursor.moveToFirst()){
            do{
                // Position 4 is the last column, so the row from the example above yields 5 here.
                int depindex = cursor.getInt(4);
                returnList.add(depindex);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;
    }

}
