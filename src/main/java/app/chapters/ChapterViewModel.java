package app.chapters;

import a.n.q;
import a.n.w;

import androidx.lifecycle.LiveData;

import app.data.dao.ChapterDao;
import app.data.model.ChapterModel;

import java.util.List;

public final class ChapterViewModel extends w {
    public final ChapterDao chapterDao;
    public final LiveData<List<ChapterModel>> chapters;
    public final q<List<ChapterModel>> mutableChapters;

    public ChapterViewModel(ChapterDao chapterDao) {
        super();
        this.chapterDao = chapterDao;
        mutableChapters = new q<>();
        // chapters and mutableChapters are the same object. Readers get it typed as LiveData.
        chapters = mutableChapters;
    }
}
