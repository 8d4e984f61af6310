/*
 * Declares a Room database exposing three DAOs and hands out one shared instance. On first open,
 * the instance is filled from the constitution.db asset into an app database of the same name.
 */
package com.bramerel.constitution.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.dao.ArticleDao;
import app.data.dao.ChapterDao;
import app.data.dao.PartDao;

/**
 * The constitution's text, opened from the SQLite file shipped in the assets.
 */
public abstract class ConstitutionDatabase extends RoomDatabase {
    /**
     * Passed to the open callback, and written by the database test onto another file so that only
     * its table differs.
     */
    public static final int VERSION = 1;

    public static final Companion Companion = new Companion();

    public abstract ArticleDao articleDao();

    public abstract PartDao partDao();

    public abstract ChapterDao chapterDao();

    public static final class Companion {
        private volatile ConstitutionDatabase instance;

        private Companion() {
        }

        /** Returns the one instance for the whole app, built on first use. */
        public ConstitutionDatabase getInstance(Context context) {
            // Holding the lock over the check and the build means concurrent first callers get one
            // database. The application context keeps the instance from holding an activity.
            synchronized (this) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), ConstitutionDatabase.class, "constitution.db")
                            .createFromAsset("constitution.db")
                            .build();
                }
                return instance;
            }
        }
    }
}
