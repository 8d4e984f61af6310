/*
 * Builds PartViewModel instances for a ViewModelProvider and passes each one the part and chapter
 * DAOs given to the factory. A request for any class that is neither PartViewModel nor one of its
 * supertypes fails with IllegalArgumentException.
 */
package app.constitution.core.part;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.dao.ChapterDao;
import app.data.dao.PartDao;

public final class PartViewModelFactory implements ViewModelProvider.Factory {
   public final PartDao partDao;
   public final ChapterDao chapterDao;

   public PartViewModelFactory(PartDao partDao, ChapterDao chapterDao) {
      super();
      this.partDao = partDao;
      this.chapterDao = chapterDao;
   }

   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      if (modelClass.isAssignableFrom(PartViewModel.class)) {
         return (T) (new PartViewModel(this.partDao, this.chapterDao));
      } else {
         throw new IllegalArgumentException("Unknown ViewModel Class");
      }
   }
}
