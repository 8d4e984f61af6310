/*
 * Keeps the chapter DAO and the chapter list for a screen. Loaders post into mutableChapters, and
 * observers read the same object through the read-only chapters field, which is unset until a
 * loader runs.
 */
package app.chapters;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import app.data.dao.ChapterDao;
import app.data.model.ChapterModel;

import java.util.List;

public final class ChapterViewModel extends ViewModel {
    public final ChapterDao chapterDao;
    public final LiveData<List<ChapterModel>> chapters;
    public final MutableLiveData<List<ChapterModel>> mutableChapters;

    public ChapterViewModel(ChapterDao chapterDao) {
        super();
        this.chapterDao = chapterDao;
        mutableChapters = new MutableLiveData<>();
        chapters = mutableChapters;
    }
}
