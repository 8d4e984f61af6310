package app.constitution.core.part;

import a.n.q;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.data.dao.ChapterDao;
import app.data.dao.PartDao;
import app.data.model.PartModel;

import java.util.List;

/**
 * Each LiveData field refers to the same object as its q field, so observers of the LiveData see
 * whatever the runnables give the q fields.
 */
public final class PartViewModel extends ViewModel {
   public final q<List<PartModel>> partsSource;
   public final LiveData<List<PartModel>> parts;
   public final q<Integer> chapterSelection;
   public final LiveData<Integer> chapterSelectionLive;
   public final q<Integer> articleSelection;
   public final LiveData<Integer> articleSelectionLive;
   public final PartDao partDao;
   public final ChapterDao chapterDao;

   public PartViewModel(PartDao partDao, ChapterDao chapterDao) {
      super();
      this.partDao = partDao;
      this.chapterDao = chapterDao;
      this.partsSource = new q<>();
      this.parts = this.partsSource;
      this.chapterSelection = new q<>();
      this.chapterSelectionLive = this.chapterSelection;
      this.articleSelection = new q<>();
      this.articleSelectionLive = this.articleSelection;
   }
}
