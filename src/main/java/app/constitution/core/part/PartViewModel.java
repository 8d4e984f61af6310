package app.constitution.core.part;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.dao.ChapterDao;
import app.data.dao.PartDao;
import app.data.model.PartModel;

import java.util.List;

/**
 * Each LiveData field refers to the same object as its MutableLiveData field, so observers of the
 * LiveData see whatever the runnables give the MutableLiveData fields.
 */
public final class PartViewModel extends ViewModel {
   public final MutableLiveData<List<PartModel>> partsSource;
   public final LiveData<List<PartModel>> parts;
   public final MutableLiveData<Integer> chapterSelection;
   public final LiveData<Integer> chapterSelectionLive;
   public final MutableLiveData<Integer> articleSelection;
   public final LiveData<Integer> articleSelectionLive;
   public final PartDao partDao;
   public final ChapterDao chapterDao;

   public PartViewModel(PartDao partDao, ChapterDao chapterDao) {
      super();
      this.partDao = partDao;
      this.chapterDao = chapterDao;
      this.partsSource = new MutableLiveData<>();
      this.parts = this.partsSource;
      this.chapterSelection = new MutableLiveData<>();
      this.chapterSelectionLive = this.chapterSelection;
      this.articleSelection = new MutableLiveData<>();
      this.articleSelectionLive = this.articleSelection;
   }
}
