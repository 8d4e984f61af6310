package app.chapters;

public final class ChapterByPartLoader implements Runnable {
    public final ChapterViewModel viewModel;
    public final int chapterId;

    public ChapterByPartLoader(ChapterViewModel viewModel, int chapterId) {
        this.viewModel = viewModel;
        this.chapterId = chapterId;
    }

    @Override
    public final void run() {
        ChapterViewModel vm = viewModel;
        // Passes chapterId to chaptersByPartId and publishes the result to mutableChapters
        // unchanged.
        vm.mutableChapters.postValue(vm.chapterDao.chaptersByPartId(chapterId));
    }
}
