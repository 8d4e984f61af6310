/*
 * Tests the database layer directly. The shared instance is one object, the shipped asset answers
 * a chapter query with the expected rows, and Room refuses a prepackaged file whose table does not
 * match the declared schema. The error is checked for its expected and found table descriptions.
 * Queries run through offMain, and the shared instance is closed after each test.
 */
package com.bramerel.constitution.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import app.data.dao.ChapterDao;
import app.data.model.ChapterModel;

import com.bramerel.constitution.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ConstitutionDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() throws Exception {
        AppDriver.closeDatabase();
    }

    /** Room refuses queries on the main thread, which a Robolectric test runs on. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        // get blocks until the call finishes and rethrows any failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    @Test
    public void theShippedFileOpensAndGivesAPartsChapters() throws Exception {
        ConstitutionDatabase database = ConstitutionDatabase.Companion.getInstance(context);
        assertSame(database, ConstitutionDatabase.Companion.getInstance(context));
        ChapterDao chapterDao = database.chapterDao();

        // Both rows end in 41, the part asked for. The second chapter's second field is empty.
        assertEquals(Arrays.asList(new ChapterModel(41, "Chapter 1. The state", "Its form and its name", 41),
                new ChapterModel(42, "Chapter 2. The people", "", 41)), offMain(() -> chapterDao.chaptersByPartId(41)));
        // A part id with no chapters gives an empty list.
        assertTrue(offMain(() -> chapterDao.chaptersByPartId(42)).isEmpty());
    }

    @Test
    public void aFileWhoseTableDiffersFromTheSchemaIsRefused() {
        File file = new File(context.getCacheDir(), "other.db");
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(file, null);
        // This articles table has only id and title, so it lacks the lang_id column the schema
        // expects.
        other.execSQL("CREATE TABLE articles (id INTEGER NOT NULL, title TEXT NOT NULL, PRIMARY KEY(id))");
        // With the version matching, the table check is what must fail.
        other.setVersion(ConstitutionDatabase.VERSION);
        other.close();
        ConstitutionDatabase database = Room.databaseBuilder(context, ConstitutionDatabase.class, "other.db")
                .createFromFile(file).build();

        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> database.getOpenHelper().getWritableDatabase());
        String message = refused.getMessage();
        // The expected articles table must mention lang_id and the found one must not; the last
        // check searches only from "Found:" onward.
        assertTrue(message, message.contains("Expected:\nTableInfo{name='articles'") && message.contains("lang_id"));
        assertTrue(message, message.contains("Found:\nTableInfo{name='articles', columns={"));
        assertTrue(message, !message.substring(message.indexOf("Found:")).contains("lang_id"));
    }
}
