/*
 * Lists the parts of one language and sends a tapped part either to its chapters or straight to
 * its articles. Parts are loaded by a PartsLoadRunnable on a thread of its own, and a tap runs a
 * SelectPartRunnable the same way. Its outcome reaches the fragment as a part id in one of two
 * view-model selections, which the fragment observes. When one carries an id, the fragment clears
 * the matching selection field and navigates, so each selection is acted on once.
 */
package app.constitution.core.part;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.constitution.core.part.adapter.ItemClickListener;
import app.constitution.core.part.adapter.PartAdapter;
import app.data.model.PartModel;

import com.bramerel.constitution.R;
import com.bramerel.constitution.data.ConstitutionDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The part screen: a language's parts; a part with chapters leads to its chapters, one without
 * to its articles.
 */
public final class PartFragment extends Fragment implements ItemClickListener {
    private PartFragmentArgs args;
    private PartViewModel viewModel;
    /**
     * Kept as a field because title() reads the parts the adapter is currently showing.
     */
    private PartAdapter adapter;

    public PartFragment() {
        super(R.layout.fragment_part);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = PartFragmentArgs.fromBundle(requireArguments());
        ConstitutionDatabase database = ConstitutionDatabase.Companion.getInstance(requireContext());
        viewModel = new ViewModelProvider(this, new PartViewModelFactory(database.partDao(), database.chapterDao()))
                .get(PartViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new PartAdapter(this);
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(adapter);
        load(new PartsLoadRunnable(viewModel, args.lang));
        viewModel.parts.observe(getViewLifecycleOwner(), parts -> {
            adapter.parts = parts;
            adapter.notifyDataSetChanged();
        });
        viewModel.chapterSelectionLive.observe(getViewLifecycleOwner(), partId -> {
            // Null means no pending selection, which is the state open() leaves behind; it is
            // skipped.
            if (partId != null) {
                open(viewModel.chapterSelection, new ActionPartFragmentToChapterFragment(title(partId), partId, args.lang));
            }
        });
        viewModel.articleSelectionLive.observe(getViewLifecycleOwner(), partId -> {
            if (partId != null) {
                open(viewModel.articleSelection, new ActionPartFragmentToArticleFragment(title(partId), partId, false));
            }
        });
    }

    @Override
    public void onItemClick(int id) {
        // Only the id is handed over here; navigation happens later, when one of the selection
        // observers fires.
        load(new SelectPartRunnable(viewModel, id));
    }

    /** Runs the task on a thread of its own, which ends with it. */
    private static void load(Runnable task) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
        executor.shutdown();
    }

    /** Navigates once: the selection is cleared, so coming back to this screen stays here. */
    private void open(MutableLiveData<Integer> selection, NavDirections directions) {
        // setValue must run on the main thread, which holds because open() is only called from the
        // observers. Clearing before navigating means a re-created view that observes again sees
        // null and stays on this screen.
        selection.setValue(null);
        NavHostFragment.findNavController(this).navigate(directions);
    }

    private String title(int partId) {
        // Linear search over the listed parts: for id 41 in a list holding 41 "Part I.
        // Foundations" the result is that title. When the id is not listed, the screen's own title
        // from the arguments is used.
        for (PartModel part : adapter.parts) {
            if (part.id == partId) {
                return part.title;
            }
        }
        return args.title;
    }
}
