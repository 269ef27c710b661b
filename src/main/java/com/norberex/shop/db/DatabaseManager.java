/*
 * Keeps one process-wide greenDAO session over a single writable SQLite database, built lazily by
 * init and handed out by getDaoSession.
 */
package com.norberex.shop.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.norberex.shop.greendao.DaoMaster;
import com.norberex.shop.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DatabaseManager {
    private static DatabaseManager sInstance = null;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private DaoMaster.OpenHelper mDevOpenHelper;
    private SQLiteDatabase mDB;

    /**
     * Double-checked locking: the lock is taken only while no instance exists, so later calls
     * return without synchronizing.
     */
    public static DatabaseManager getInstance() {
        if (sInstance == null) {
            synchronized (DatabaseManager.class) {
                if (sInstance == null) {
                    sInstance = new DatabaseManager();
                }
            }
        }
        return sInstance;
    }

    private DatabaseManager(){}

    /**
     * Each piece is built only when still null, so repeated calls reuse the first helper, database
     * and session, and ignore later context or dbName values.
     */
    public void init(Context context,String dbName) {
        if (mDevOpenHelper == null) {
            mDevOpenHelper = new DaoMaster.OpenHelper(context, dbName) {
                @Override
                public void onUpgrade(Database db, int oldVersion, int newVersion) {
                    // On a version change only missing tables are created; existing tables and
                    // their rows are left as they are.
                    DaoMaster.createAllTables(db, true);
                }
            };
        }

        if (mDB == null) {
            mDB = mDevOpenHelper.getWritableDatabase();
        }

        if (mDaoMaster == null) {
            mDaoMaster = new DaoMaster(mDB);
        }
        if (mDaoSession == null) {
            mDaoSession = mDaoMaster.newSession();
        }
    }

    /**
     * Returns null until init has run.
     */
    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
