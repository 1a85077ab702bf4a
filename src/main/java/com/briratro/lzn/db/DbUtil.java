package com.briratro.lzn.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation's lines in the table siri_record, created on first use. A line of type 4 is
 * the "satisfied?" question, whose text turns "false" once it is answered; flag 101 marks an entry
 * whose goods were opened.
 */
public class DbUtil {

    private static final String TABLE = "siri_record";

    private static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, id INTEGER, time INTEGER, content TEXT, flag INTEGER DEFAULT 0)");
    }

    public static void insert(SQLiteDatabase db, DbModel model) {
        createTable(db);
        ContentValues values = new ContentValues();
        values.put("type", model.getType());
        values.put("id", model.getId());
        values.put("time", model.getTime());
        values.put("content", model.getContent());
        db.insert(TABLE, null, values);
    }

    /** Closes the question of entry id: it can no longer be answered. */
    public static void update(SQLiteDatabase db, int id) {
        createTable(db);
        ContentValues values = new ContentValues();
        values.put("content", String.valueOf(false));
        db.update(TABLE, values, "type = 4 AND id = ?", new String[]{String.valueOf(id)});
    }

    /** Marks entry siriId as one whose goods were opened. */
    public static void updateRecord(SQLiteDatabase db, int siriId) {
        createTable(db);
        ContentValues values = new ContentValues();
        values.put("flag", 101);
        db.update(TABLE, values, "id = ?", new String[]{String.valueOf(siriId)});
    }

    /** Page page (from 0) of count lines, newest first. */
    public static List<DbModel> queryRecords(SQLiteDatabase db, int page, int count) {
        createTable(db);
        List<DbModel> records = new ArrayList<DbModel>();
        Cursor cursor = db.query(TABLE, new String[]{"type", "id", "time", "content"}, null, null, null, null,
                "_id DESC", page * count + "," + count);
        while (cursor.moveToNext()) {
            records.add(new DbModel(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3)));
        }
        cursor.close();
        return records;
    }
}
