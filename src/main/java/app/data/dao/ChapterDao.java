/*
 * Reads the chapter rows of one part from the chapters table and turns each row into a
 * ChapterModel.
 */
package app.data.dao;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.data.model.ChapterModel;

import java.util.ArrayList;
import java.util.List;

public final class ChapterDao {

    public final RoomDatabase database;

    public ChapterDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns an empty list when no row has that part_id. The finally block releases the cursor
     * and the pooled query even when getColumnIndexOrThrow throws for a missing column.
     */
    public List<ChapterModel> chaptersByPartId(int partId) {
        // acquire takes a pooled statement with one bind slot; the int part id is bound as a long
        // at index 1, since bind indexes start at 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chapters WHERE part_id=?", 1);
        query.bindLong(1, partId);
        // Room rejects this blocking read when it is called from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copied one, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<ChapterModel> list;
        try {
            // column indexes of the chapters table
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int partIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "part_id");
            // Presizing to the row count avoids growing the list as rows are added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String title = cursor.getString(titleIndex);
                String description = cursor.getString(descriptionIndex);
                int chapterPartId = cursor.getInt(partIdIndex);
                list.add(new ChapterModel(id, title, description, chapterPartId));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
