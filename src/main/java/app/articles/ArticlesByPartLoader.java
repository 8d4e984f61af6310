/*
 * Loads the articles whose part_id matches the given part and publishes them as ArticleModel
 * objects to the view model's mutableArticles. run() binds the part id into a pooled Room query,
 * reads each cursor row into a model, and frees the cursor and query. Only then does it post the
 * list, so it can run off the main thread while observers get the result on it.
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

public final class ArticlesByPartLoader implements Runnable {
    public final int partId;
    public final ArticleViewModel viewModel;

    public ArticlesByPartLoader(ArticleViewModel articleViewModel, int partId) {
        this.viewModel = articleViewModel;
        this.partId = partId;
    }

    // Queries the articles of one part and hands them to the view model's live data.
    @Override
    public final void run() {
        ArticleViewModel articleViewModel = this.viewModel;
        MutableLiveData<List<ArticleModel>> mutableArticles = articleViewModel.mutableArticles;
        ArticleDao articleDao = articleViewModel.articleDao;
        int partId = this.partId;
        // The single bind slot is filled next. The query object comes from Room's pool and is
        // handed back in the finally block even if reading fails.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM articles WHERE part_id=?", 1);
        query.bindLong(1, partId);
        articleDao.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(articleDao.database, query, false, null);
        ArrayList<ArticleModel> articles;
        try {
            // Indexes are resolved by column name once before the loop, so row reads do not depend
            // on column order.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int numberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int partIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "part_id");
            int chapterIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int langIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_id");
            articles = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                int number = cursor.getInt(numberColumn);
                String title = cursor.getString(titleColumn);
                String description = cursor.getString(descriptionColumn);
                int articlePartId = cursor.getInt(partIdColumn);
                int chapterId = cursor.getInt(chapterIdColumn);
                int langId = cursor.getInt(langIdColumn);
                articles.add(new ArticleModel(id, number, title, description, articlePartId, chapterId, langId));
            }
        } finally {
            cursor.close();
            query.release();
        }
        // An empty list is posted when no rows match. If several loads post before the main thread
        // runs, observers see only the last list.
        mutableArticles.postValue(articles);
    }
}
