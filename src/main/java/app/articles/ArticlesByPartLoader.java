package app.articles;

import a.b.k.r;
import a.n.q;
import a.r.h;

import android.database.Cursor;

import app.data.dao.ArticleDao;
import app.data.model.ArticleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the articles of one part into the view model's mutableArticles.
 */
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
        q<List<ArticleModel>> mutableArticles = articleViewModel.mutableArticles;
        ArticleDao articleDao = articleViewModel.articleDao;
        int partId = this.partId;
        // The query has a single placeholder, bound by 1-based index to partId.
        h query = h.a("SELECT * FROM articles WHERE part_id=?", 1);
        query.bindLong(1, partId);
        articleDao.db.a();
        Cursor cursor = a.r.l.b_2.a(articleDao.db, query, false, null);
        ArrayList<ArticleModel> articles;
        try {
            // Each column index is fetched once, before the loop, not once per row.
            int idColumn = r.a(cursor, "id");
            int numberColumn = r.a(cursor, "number");
            int titleColumn = r.a(cursor, "title");
            int descriptionColumn = r.a(cursor, "description");
            int partIdColumn = r.a(cursor, "part_id");
            int chapterIdColumn = r.a(cursor, "chapter_id");
            int langIdColumn = r.a(cursor, "lang_id");
            // The list is sized to the row count. With no rows, an empty list is still published.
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
            query.b();
        }
        // Only a fully read list is handed over.
        mutableArticles.a(articles);
    }
}
