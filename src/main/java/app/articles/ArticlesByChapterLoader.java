/*
 * Loads every article row whose chapter_id matches the given chapter and publishes the rows as
 * ArticleModel objects to the view model's mutableArticles. run() binds the id into a pooled Room
 * query, walks the cursor row by row, and releases the cursor and query before posting. Because
 * the result goes out through postValue, run() can execute on a worker thread, and observers of
 * articles then receive the list on the main thread.
 */
package app.articles;

import androidx.room.util.CursorUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.data.dao.ArticleDao;
import app.data.model.ArticleModel;

import java.util.ArrayList;
import java.util.List;

public final class ArticlesByChapterLoader implements Runnable {
    public final int chapterId;
    public final ArticleViewModel viewModel;

    public ArticlesByChapterLoader(ArticleViewModel articleViewModel, int chapterId) {
        this.viewModel = articleViewModel;
        this.chapterId = chapterId;
    }

    // Queries the articles of one chapter and hands them to the view model's live data.
    @Override
    public final void run() {
        ArticleViewModel articleViewModel = this.viewModel;
        MutableLiveData<List<ArticleModel>> mutableArticles = articleViewModel.mutableArticles;
        ArticleDao articleDao = articleViewModel.articleDao;
        int chapterId = this.chapterId;
        // Acquired from Room's shared pool with one bind slot. It must be released, which the
        // finally block guarantees.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM articles WHERE chapter_id=?", 1);
        query.bindLong(1, chapterId);
        articleDao.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(articleDao.database, query, false, null);
        ArrayList<ArticleModel> articles;
        try {
            // Column indexes are looked up once by name, so the code does not depend on column
            // order. A missing column throws, and then nothing is posted.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int numberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int partIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "part_id");
            int chapterIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int langIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_id");
            // With no matching rows the list stays empty rather than null, so observers still get
            // a value.
            articles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                int number = cursor.getInt(numberColumn);
                String title = cursor.getString(titleColumn);
                String description = cursor.getString(descriptionColumn);
                int partId = cursor.getInt(partIdColumn);
                int articleChapterId = cursor.getInt(chapterIdColumn);
                int langId = cursor.getInt(langIdColumn);
                articles.add(new ArticleModel(id, number, title, description, partId, articleChapterId, langId));
            }
        } finally {
            cursor.close();
            query.release();
        }
        mutableArticles.postValue(articles);
    }
}
