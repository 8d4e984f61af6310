package app.articles;

import a.n.w;
import a.n.x;

import app.data.dao.ArticleDao;

public final class ArticleViewModelFactory implements x.b_2 {
    public final ArticleDao articleDao;

    public ArticleViewModelFactory(ArticleDao articleDao) {
        this.articleDao = articleDao;
    }

    @Override
    public <T extends w> T a(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of ArticleViewModel. Any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ArticleViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new ArticleViewModel(this.articleDao);
    }
}
