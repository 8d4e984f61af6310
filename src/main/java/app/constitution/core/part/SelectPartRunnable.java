package app.constitution.core.part;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public final class SelectPartRunnable implements Runnable {
  public final PartViewModel $viewModel;
  public final int $partId;

  // Posts the part id to the chapter selection when the part has chapters, else to the article selection.
  @Override
  public final void run() {
    List<?> chapters = this.$viewModel.chapterDao.chaptersByPartId(this.$partId);
    MutableLiveData<Integer> target;
    // Only a non-empty chapter list picks chapterSelection. In both branches the value is the part
    // id, never a chapter id.
    if (!chapters.isEmpty()) {
      target = this.$viewModel.chapterSelection;
    } else {
      target = this.$viewModel.articleSelection;
    }

    Integer partId = this.$partId;
    target.postValue(partId);
  }

  public SelectPartRunnable(PartViewModel viewModel, int partId) {
    this.$viewModel = viewModel;
    this.$partId = partId;
  }
}
