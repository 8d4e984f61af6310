/*
 * Supplies Room with what ConstitutionDatabase declares: the three DAOs, an open helper, an
 * invalidation tracker and table clearing. The open helper wraps a ConstitutionOpenCallback that
 * is given this database and its version. Once that callback accepts the file, it calls onOpened,
 * which hands Room the connection and starts change tracking. Each DAO is built once with this
 * instance and returned as the same object on every call.
 */
package com.bramerel.constitution.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.ConstitutionOpenCallback;
import app.data.dao.ArticleDao;
import app.data.dao.ChapterDao;
import app.data.dao.PartDao;

import java.util.HashMap;

/**
 * The Room implementation of ConstitutionDatabase, written by hand: Room.databaseBuilder finds it
 * by name.
 */
public final class ConstitutionDatabase_Impl extends ConstitutionDatabase {
    private final ArticleDao articleDao = new ArticleDao(this);
    private final PartDao partDao = new PartDao(this);
    private final ChapterDao chapterDao = new ChapterDao(this);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The open callback gets this database and the schema version; the RoomOpenHelper then
        // becomes the SQLite callback of the helper built below under the configured file name.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ConstitutionOpenCallback(this, VERSION),
                "18b3f2bb77a77bec181a83ece76d39bb", "18b3f2bb77a77bec181a83ece76d39bb");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; queries watching articles, chapters
        // or parts are told when any of them changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "articles", "chapters", "parts");
    }

    /** Called by the open callback once the file is open and valid. */
    public void onOpened(SupportSQLiteDatabase db) {
        // Sets the connection that Room's base class works through, then starts invalidation
        // tracking on that same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Refused on the main thread. The three deletes share one transaction, so a failure in any
        // of them leaves nothing marked successful and all are rolled back; endTransaction runs in
        // every case.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `articles`");
            db.execSQL("DELETE FROM `chapters`");
            db.execSQL("DELETE FROM `parts`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public ArticleDao articleDao() {
        return articleDao;
    }

    @Override
    public PartDao partDao() {
        return partDao;
    }

    @Override
    public ChapterDao chapterDao() {
        return chapterDao;
    }
}
