/*
 * Holds the article DAO and the article list for a screen. Loaders query through articleDao and
 * post into mutableArticles, while observers read the same object through articles.
 */
package app.articles;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import app.data.dao.ArticleDao;
import app.data.model.ArticleModel;

import java.util.List;

public final class ArticleViewModel extends ViewModel {
    public final ArticleDao articleDao;
    public final LiveData<List<ArticleModel>> articles;
    public final MutableLiveData<List<ArticleModel>> mutableArticles = new MutableLiveData<>();

    public ArticleViewModel(ArticleDao articleDao) {
        this.articleDao = articleDao;
        this.articles = this.mutableArticles;
    }
}
