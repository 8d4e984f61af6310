package app.articles;

import a.n.q;
import a.n.w;

import androidx.lifecycle.LiveData;

import app.data.dao.ArticleDao;
import app.data.model.ArticleModel;

import java.util.List;

public final class ArticleViewModel extends w {
    public final ArticleDao articleDao;
    public final LiveData<List<ArticleModel>> articles;
    public final q<List<ArticleModel>> mutableArticles = new q<>();

    public ArticleViewModel(ArticleDao articleDao) {
        this.articleDao = articleDao;
        // articles and mutableArticles are the same object. Readers get it typed as LiveData.
        this.articles = this.mutableArticles;
    }
}
