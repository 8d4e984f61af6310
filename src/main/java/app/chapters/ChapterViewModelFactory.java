/*
 * Creates ChapterViewModel instances around a single ChapterDao for ViewModelProvider.
 */
package app.chapters;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.dao.ChapterDao;

public final class ChapterViewModelFactory implements ViewModelProvider.Factory {
    public final ChapterDao chapterDao;

    public ChapterViewModelFactory(ChapterDao chapterDao) {
        this.chapterDao = chapterDao;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A requested class other than ChapterViewModel or one of its supertypes throws before
        // anything is constructed.
        if (!modelClass.isAssignableFrom(ChapterViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new ChapterViewModel(chapterDao);
    }
}
