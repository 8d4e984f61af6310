/*
 * Shows the chapters of one part and opens a chapter's articles. onCreate reads the navigation
 * arguments and gets a ChapterViewModel built on the database's chapter DAO. onViewCreated sets up
 * the list, starts a ChapterByPartLoader for the part id on a thread of its own, and redraws the
 * list whenever the view model's chapters change. A tapped row comes back through
 * onChapterSelected.
 */
package app.chapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.ChapterModel;
import app.ui.chapter.ChapterAdapter;
import app.ui.chapter.ChapterSelectionListener;

import com.bramerel.constitution.R;
import com.bramerel.constitution.data.ConstitutionDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The chapter screen: a part's chapters, each leading to its articles.
 */
public final class ChapterFragment extends Fragment implements ChapterSelectionListener {
    private ChapterFragmentArgs args;
    private ChapterViewModel viewModel;

    public ChapterFragment() {
        super(R.layout.fragment_chapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = ChapterFragmentArgs.fromBundle(requireArguments());
        // The provider keeps one view model per fragment across recreation, so the factory is used
        // only when none exists yet.
        viewModel = new ViewModelProvider(this,
                new ChapterViewModelFactory(ConstitutionDatabase.Companion.getInstance(requireContext()).chapterDao()))
                .get(ChapterViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ChapterAdapter adapter = new ChapterAdapter(this);
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(adapter);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new ChapterByPartLoader(viewModel, args.id));
        // shutdown lets the thread end once its one task is done; it does not cancel the task.
        executor.shutdown();
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // an adapter of an old view is never fed.
        viewModel.chapters.observe(getViewLifecycleOwner(), chapters -> {
            adapter.items = chapters;
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onChapterSelected(ChapterModel model) {
        // True goes into the article arguments on this route; the part screen passes false on its
        // own route to the same screen.
        NavHostFragment.findNavController(this).navigate(new ActionChapterToArticle(model.title, model.id, true));
    }
}
