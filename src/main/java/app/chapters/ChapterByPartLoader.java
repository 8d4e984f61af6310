package app.chapters;

public final class ChapterByPartLoader implements Runnable {
    public final ChapterViewModel viewModel;
    public final int partId;

    public ChapterByPartLoader(ChapterViewModel viewModel, int partId) {
        this.viewModel = viewModel;
        this.partId = partId;
    }

    @Override
    public final void run() {
        ChapterViewModel vm = viewModel;
        // Passes partId to chaptersByPartId and publishes the result to mutableChapters
        // unchanged.
        vm.mutableChapters.postValue(vm.chapterDao.chaptersByPartId(partId));
    }
}
