/*
 * Wraps one SQLite table of keyword and pinyin rows behind a process-wide singleton. inserInfo
 * adds new words inside one transaction, queryInfo finds rows whose pinyin or lowercased name
 * contains the normalized input, and deleteAll empties the table. Stored pinyin and query input
 * both go through normalize, so differences in spacing and case in the pinyin do not block a
 * match. Every public method is synchronized on the single instance, so inserts, queries and
 * deletes run one at a time.
 */
package com.sollevik.dxyz.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sollevik.dxyz.ui.widget.pinyin.PinYin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 搜索关键词的本地数据库：保存后台下发的关键词及其拼音，输入时按拼音（或汉字）联想
 */
public class DatabaseAdapter {

    private static final String DB_NAME = "dxyz_search.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "keyword";
    private static final String COL_ID = "_id";
    private static final String COL_NAME = "name";
    private static final String COL_PINYIN = "pinyin";

    private static DatabaseAdapter instance;

    private final DBHelper helper;

    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * activity alive.
     */
    private DatabaseAdapter(Context context) {
        helper = new DBHelper(context.getApplicationContext());
    }

    public static synchronized DatabaseAdapter getIntance(Context context) {
        if (instance == null) {
            instance = new DatabaseAdapter(context);
        }
        return instance;
    }

    /**
     * 删除全部关键词
     */
    public synchronized void deleteAll() {
        // A null where clause deletes every row. Because the key uses AUTOINCREMENT, new rows
        // still get higher ids, so later queries keep insertion order.
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    /**
     * 保存关键词（空的和重复的跳过）
     */
    public synchronized void inserInfo(ArrayList<String> keywords) {
        if (keywords == null || keywords.isEmpty()) {
            return;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (String keyword : keywords) {
                if (keyword == null || keyword.trim().length() == 0) {
                    continue;
                }
                String name = keyword.trim();
                // The lookup is an exact, case-sensitive match on the trimmed text, and rows
                // inserted earlier in this same transaction are visible to it, so ["头痛", " 头痛 ",
                // ""] stores a single row.
                Cursor cursor = db.query(TABLE, new String[]{COL_ID}, COL_NAME + "=?",
                        new String[]{name}, null, null, null);
                boolean exists = cursor.moveToFirst();
                cursor.close();
                if (exists) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put(COL_NAME, name);
                values.put(COL_PINYIN, normalize(PinYin.getPinYin(name)));
                db.insert(TABLE, null, values);
            }
            // Without this call endTransaction rolls back, so an exception partway through the
            // loop stores nothing from the batch.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * 联想查询：拼音或关键词本身包含输入内容的关键词，按保存顺序返回
     *
     * @param key 输入内容转成的拼音
     */
    public synchronized List<String> queryInfo(String key) {
        List<String> result = new ArrayList<String>();
        // Null or blank input normalizes to "" and returns an empty list without touching the
        // database.
        String input = normalize(key);
        if (input.length() == 0) {
            return result;
        }
        // instr is a substring test, and the input is bound twice as a parameter rather than
        // pasted into the SQL; ordering by _id returns matches in insertion order. Example: input
        // "Tou T" becomes "tout" and matches any row whose pinyin contains "tout".
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{COL_NAME},
                "instr(" + COL_PINYIN + ", ?) > 0 OR instr(lower(" + COL_NAME + "), ?) > 0",
                new String[]{input, input}, null, null, COL_ID);
        try {
            while (cursor.moveToNext()) {
                result.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /** 去掉空白并转小写，使"Dian Xian"与"dianxian"一致 */
    private static String normalize(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
    }

    private static class DBHelper extends SQLiteOpenHelper {

        DBHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COL_NAME + " TEXT NOT NULL, "
                    + COL_PINYIN + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Raising DB_VERSION drops the table, so every saved keyword is lost and the table
            // starts empty.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
