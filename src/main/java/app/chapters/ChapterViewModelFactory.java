package app.chapters;

import a.n.w;
import a.n.x;

import app.data.dao.ChapterDao;

public final class ChapterViewModelFactory implements x.b_2 {
    public final ChapterDao chapterDao;

    public ChapterViewModelFactory(ChapterDao chapterDao) {
        this.chapterDao = chapterDao;
    }

    @Override
    public <T extends w> T a(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes of ChapterViewModel. Any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ChapterViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new ChapterViewModel(chapterDao);
    }
}
