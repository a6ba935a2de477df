/*
 * Keeps the puzzles in a single SQLite table: addFullFromJson empties it and inserts each Question
 * from the Data object built in the constructor, getQuestion reads one row by its place in the
 * query result and returns its six strings, and getCount reports how many rows there are. The
 * table is made by onCreate the first time the database is opened, and a version change drops and
 * remakes it. getQuestion needs the table filled first; on an empty table it returns null.
 */
package com.velvavo.a4word1answer.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class Sqldata extends SQLiteOpenHelper {

    private static final String DATA_BASE_NAME = "question.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which discards
     * every stored row.
     */
    private static final short DATA_BASE_VERSION = 1;
    private static final String TABLE_NAME = "questions";
    private static final String COLUMN_ID = "questionID";
    private static final String COLUMN_HELP1 = "questionHelp1";
    private static final String COLUMN_HELP2 = "questionHelp2";
    private static final String COLUMN_HELP3 = "questionHelp3";
    private static final String COLUMN_HELP4 = "questionHelp4";
    private static final String COLUMN_HELP5 = "questionHelp5";
    private static final String COLUMN_ANSWER = "answer";

    private final Context mContext;

    /**
     * Built in the constructor from the same context; its getData supplies the questions that
     * addFullFromJson inserts.
     */
    private Data data;
    /**
     * questionID is an INTEGER PRIMARY KEY, so it aliases SQLite's rowid and rows inserted without
     * it are numbered by SQLite.
     */
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + TABLE_NAME + " ( " +
                    COLUMN_ID + " INTEGER PRIMARY KEY , " +
                    COLUMN_HELP1 + " TEXT, " +
                    COLUMN_HELP2 + " TEXT, " +
                    COLUMN_HELP3 + " TEXT, " +
                    COLUMN_HELP4 + " TEXT, " +
                    COLUMN_HELP5 + " TEXT, " +
                    COLUMN_ANSWER + " TEXT" +
                    " )";

    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + TABLE_NAME;

    public Sqldata(Context context) {
        super(context, DATA_BASE_NAME, null, DATA_BASE_VERSION);
        mContext = context;
        data = new Data(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table and creates it again empty; the next launch seeds it anew.
        db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }

    @Override
    public synchronized void close() {
        super.close();
    }

    public void addFullFromJson() {
        // Opening the writable database runs onCreate on first use, so the table exists before the
        // delete.
        SQLiteDatabase db = this.getWritableDatabase();
        // One ContentValues is reused for every row; each pass puts all six text columns again, so
        // nothing from the previous question carries over.
        ContentValues values = new ContentValues();
        try {
            // The questions replace the rows already there, so a reload keeps one copy of each.
            db.delete(TABLE_NAME, null, null);
            // The delete and inserts run outside any transaction, so if the loop throws, the rows
            // inserted before that point stay and the rest are absent.
            for (Question question : data.getData()) {
                values.put(COLUMN_HELP1, question.getQuestionHelp1());
                values.put(COLUMN_HELP2, question.getQuestionHelp2());
                values.put(COLUMN_HELP3, question.getQuestionHelp3());
                values.put(COLUMN_HELP4, question.getQuestionHelp4());
                values.put(COLUMN_HELP5, question.getQuestionHelp5());
                values.put(COLUMN_ANSWER, question.getAnswer());
                // No ID is put, so SQLite assigns the INTEGER PRIMARY KEY.
                db.insert(TABLE_NAME, null, values);
            }

        } catch (Exception e) {
            // The exception is only printed; the caller gets no return value or rethrow to tell it
            // the load failed.
            e.printStackTrace();
        }
    }

    /**
     * position is a zero-based index into the query's rows, not a questionID; the query has no
     * orderBy, so the row order is the one SQLite chooses.
     */
    public List<String> getQuestion(int position) {

        SQLiteDatabase db = this.getReadableDatabase();

        String[] columns = {
                COLUMN_ID,
                COLUMN_HELP1,
                COLUMN_HELP2,
                COLUMN_HELP3,
                COLUMN_HELP4,
                COLUMN_HELP5,
                COLUMN_ANSWER
        };

        Cursor cursor = db.query(
                TABLE_NAME,
                columns,
                null,
                null,
                null, //groupBy
                null, //having
                null  //oderBy
        );

        // moveToPosition returns false for a negative position or one at or past the row count,
        // such as position 5 on five rows, and the method then returns null.
        if (cursor.moveToPosition(position)) {
            Question question;
            try {
                // toUpperCase uses the default locale; a null column makes it throw, which sends
                // control to the catch below.
                question = new Question(mContext,
                        cursor.getInt(cursor.getColumnIndex(COLUMN_ID)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP1)).toUpperCase(),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP2)).toUpperCase(),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP3)).toUpperCase(),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP4)).toUpperCase(),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP5)).toUpperCase(),
                        cursor.getString(cursor.getColumnIndex(COLUMN_ANSWER)).toUpperCase()
                );
            } catch (Exception e) {
                // The fallback reads the same row again without changing case, so null columns
                // reach the list as nulls.
                question = new Question(mContext,
                        cursor.getInt(cursor.getColumnIndex(COLUMN_ID)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP1)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP2)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP3)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP4)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_HELP5)),
                        cursor.getString(cursor.getColumnIndex(COLUMN_ANSWER))
                );
            }

            // The cursor is closed on both branches before returning, while the database itself is
            // left open here.
            cursor.close();
            // The returned list holds hints 1 to 5 then the answer; the questionID read above is
            // not part of it.
            return question.getQuestionList();
        } else {
            cursor.close();
            return null;
        }
    }

    /**
     * Counts every row with a one-column query; any exception while opening or querying yields 0
     * instead.
     */
    public int getCount() {
        int counter;

        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String[] columns = {
                    COLUMN_ID,
            };

            Cursor cursor = db.query(
                    TABLE_NAME,
                    columns,
                    null,
                    null,
                    null, //groupBy
                    null, //having
                    null  //oderBy
            );
            counter = cursor.getCount();
            cursor.close();
            // Closes the helper's database after counting; a later getReadableDatabase or
            // getWritableDatabase call opens it again.
            db.close();
        } catch (Exception e) {
            counter = 0;
        }
        return counter;
    }
}
