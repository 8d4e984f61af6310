/*
 * Builds ArticleViewModel instances around one shared DAO for the lifecycle ViewModelProvider.
 */
package app.articles;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.dao.ArticleDao;

public final class ArticleViewModelFactory implements ViewModelProvider.Factory {
    public final ArticleDao articleDao;

    public ArticleViewModelFactory(ArticleDao articleDao) {
        this.articleDao = articleDao;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts ArticleViewModel or any supertype such as ViewModel, and any
        // other class is refused.
        if (!modelClass.isAssignableFrom(ArticleViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new ArticleViewModel(this.articleDao);
    }
}
