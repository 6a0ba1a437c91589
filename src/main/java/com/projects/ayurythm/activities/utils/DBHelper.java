/*
 * Keeps questionnaire rows in a local SQLite file, in two tables of identical shape named Prakriti
 * and Vikriti. Every column is TEXT and there is no key or constraint. For each table the class
 * offers insert one row, read all rows, read rows by id, and delete all rows. Each call opens the
 * database through SQLiteOpenHelper, which runs onCreate on first use. Cursors are returned open
 * and belong to the caller.
 */
package com.projects.ayurythm.activities.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// SQLite database helper
public class DBHelper extends SQLiteOpenHelper {
    // Database info
    private static final String DATABASE_NAME = "QuestionAnswer.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, which drops both tables and
     * every stored row.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String PERSON_COLUMN_PQUESTION = "_question";
    private static final String PERSON_COLUMN_POINT = "_point";
    private static final String PERSON_COLUMN_PID = "_id";
    private static final String PERSON_COLUMN_POSITION = "_position";

    /**
     * These names hold the same strings as the PERSON_COLUMN_* constants, so either set addresses
     * the same columns.
     */
    private static final String USER_COLUMN_QUESTION = "_question";
    private static final String USER_COLUMN_POINT = "_point";
    private static final String USER_COLUMN_POSITION = "_position";
    private static final String USER_COLUMN_ID = "_id";

    private static final String PRAKRITI_TABLE_NAME = "Prakriti";

    private static final String VIKRITI_TABLE_NAME = "Vikriti";

    // Instantiate the DBHelper
    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Create the Prakriti and Vikriti tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // No primary key or uniqueness: inserting the same id twice keeps both rows, and the
        // detail queries then return both.
        db.execSQL(
                "CREATE TABLE " + PRAKRITI_TABLE_NAME +
                        "(" + PERSON_COLUMN_PID + " TEXT," + PERSON_COLUMN_PQUESTION + " TEXT," + PERSON_COLUMN_POINT + " TEXT," + PERSON_COLUMN_POSITION + " TEXT)"
        );

        db.execSQL(
                "CREATE TABLE " + VIKRITI_TABLE_NAME +
                        "(" + PERSON_COLUMN_PID + " TEXT," + PERSON_COLUMN_PQUESTION + " TEXT," + PERSON_COLUMN_POINT + " TEXT," + PERSON_COLUMN_POSITION + " TEXT)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards all data and rebuilds the empty schema through onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + PRAKRITI_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + VIKRITI_TABLE_NAME);
        onCreate(db);
    }

    // Insert a new Prakriti row
    public void insertPrakriti(String id, String question, String point, String position) {
        // The first call opens or creates the database file, which is when onCreate builds the
        // tables.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PERSON_COLUMN_PID, id);
        contentValues.put(PERSON_COLUMN_PQUESTION, question);
        contentValues.put(PERSON_COLUMN_POINT, point);
        contentValues.put(PERSON_COLUMN_POSITION, position);
        db.insert(PRAKRITI_TABLE_NAME, null, contentValues);
    }

    // Insert a new Vikriti row
    public void insertVikriti(String id, String question, String point, String position) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PERSON_COLUMN_PID, id);
        contentValues.put(PERSON_COLUMN_PQUESTION, question);
        contentValues.put(PERSON_COLUMN_POINT, point);
        contentValues.put(PERSON_COLUMN_POSITION, position);
        db.insert(VIKRITI_TABLE_NAME, null, contentValues);
    }

    // Read all Prakriti rows
    public Cursor getPrakriti() {
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + PRAKRITI_TABLE_NAME;

        // The cursor starts before the first row; the caller must move it and close it.
        return db.rawQuery(query, null);
    }

    // Read the Prakriti rows with the given id
    public Cursor getPrakritiDetail(String pID) {
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + PRAKRITI_TABLE_NAME + " WHERE " + PERSON_COLUMN_PID + " = ?";
        // The id is bound as a ? argument, not spliced into the SQL text.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(pID)});
        // The cursor is moved to the first matching row only when there is one; with no match it
        // stays before the first row, so callers should check getCount() before reading.
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    // Read all Vikriti rows
    public Cursor getVikriti() {
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + VIKRITI_TABLE_NAME;

        return db.rawQuery(query, null);
    }

    // Read the Vikriti rows with the given id
    public Cursor getVikritiDetail(String pID) {
        SQLiteDatabase db = this.getReadableDatabase();

        String query = "SELECT * FROM " + VIKRITI_TABLE_NAME + " WHERE " + PERSON_COLUMN_PID + " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(pID)});
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
        }
        return cursor;
    }


    // Delete all records of prakriti
    public void deletePrakriti() {
        SQLiteDatabase db = getReadableDatabase();
        // A null where clause deletes every row but keeps the table, so inserts work right after.
        db.delete(PRAKRITI_TABLE_NAME, null, null);
    }

    // Delete all records of vikriti
    public void deleteVikriti() {
        SQLiteDatabase db = getReadableDatabase();
        // Removes all Vikriti rows; the Prakriti table is untouched.
        db.delete(VIKRITI_TABLE_NAME, null, null);
    }
}
