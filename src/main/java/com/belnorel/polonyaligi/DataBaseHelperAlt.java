/*
 * Holds the same five-column score table as DataBaseHelper, but in its own file, skorlaralt.db. It
 * is a separate class rather than a subclass, so changes to one do not carry over to the other.
 * Each Skorlar added becomes one row. Each getter issues its own SELECT *, copies one column by
 * position into a list and then closes the database. Index i in every returned list refers to the
 * same row as long as the table is left unchanged between the calls.
 */
package com.belnorel.polonyaligi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBaseHelperAlt extends SQLiteOpenHelper {

    public static final String SKOR_TABLE = "SKOR_TABLE";
    public static final String COLUMN_SKOR_HAFTA = "SKOR_HAFTA";
    public static final String COLUMN_SKOR_EVINDEX = "SKOR_EVINDEX";
    public static final String COLUMN_SKOR_EVSKOR = "SKOR_EVSKOR";
    public static final String COLUMN_SKOR_DEPSKOR = "SKOR_DEPSKOR";
    public static final String COLUMN_SKOR_DEPINDEX = "SKOR_DEPINDEX";

    public DataBaseHelperAlt(Context context) {
        super(context, "skorlaralt.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Positions 0 to 4 here are hafta, evindex, evskor, depskor, depindex, which is the order
        // the getters read.
        String createTableStatement = " CREATE TABLE " + SKOR_TABLE + " (" + COLUMN_SKOR_HAFTA + " INTEGER, " + COLUMN_SKOR_EVINDEX + " INTEGER, " + COLUMN_SKOR_EVSKOR + " INTEGER, " + COLUMN_SKOR_DEPSKOR + " INTEGER, " + COLUMN_SKOR_DEPINDEX + " INTEGER)";
        db.execSQL(createTableStatement);
    }

    /**
     * The version is 1 with no upgrade work, so an already-created file keeps whatever table it
     * has.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void deleteDatabase() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row; the table remains, so addOne can be used straight after.
        db.delete(SKOR_TABLE,null,null);
    }

    public boolean addOne(Skorlar skorlar){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(COLUMN_SKOR_HAFTA,skorlar.getHafta());
        cv.put(COLUMN_SKOR_EVINDEX,skorlar.getEvIndex());
        // depIndex is put before the scores, but ContentValues maps by name, so the stored columns
        // are unaffected.
        cv.put(COLUMN_SKOR_DEPINDEX,skorlar.getDepIndex());
        cv.put(COLUMN_SKOR_EVSKOR,skorlar.getEvskor());
        cv.put(COLUMN_SKOR_DEPSKOR,skorlar.getDepskor());

        long insert = db.insert(SKOR_TABLE,null,cv);
        // Returns false only when insert returns -1.
        return insert != -1;
    }

    public List<Integer> getHafta(){
        List<Integer> returnList = new ArrayList<>();
        String queryString = "SELECT * FROM " + SKOR_TABLE;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(queryString,null);

        // An empty table makes moveToFirst false, which gives an empty list.
        if(cursor.moveToFirst()){
            do{
                int skorHafta = cursor.getInt(0);
                returnList.add(skorHafta);
            }while (cursor.moveToNext());
        }
        cursor.close();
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
                // Position 2 holds the home score. With a row of hafta 7, evIndex 2, evSkor 1,
                // depSkor 1, depIndex 4, this adds 1.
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
                // Position 4 gives the away index, which is 4 for that example row.
                int depindex = cursor.getInt(4);
                returnList.add(depindex);
            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return returnList;
    }
}
