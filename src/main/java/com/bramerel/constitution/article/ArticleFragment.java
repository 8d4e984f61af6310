/*
 * Shows a list of articles as one scrollable block of formatted text. Navigation arguments are
 * read lazily to get an index and a boolean flag, and onCreate gets a view model through a factory
 * built from the database's article DAO. When the view is created, the flag picks which loader
 * runs on a one-off background thread with the view model and index. The view model's articles
 * LiveData is then observed for the view's lifetime. Each delivered list is rebuilt into bold
 * titles and descriptions whose literal backslash-n sequences become line breaks, and the result
 * is set on the cached text view.
 */
package com.bramerel.constitution.article;

import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavArgsLazy;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.lifecycle.ViewModelProvider;
import app.articles.ArticleFragmentArgs;
import app.articles.ArticleViewModel;
import app.articles.ArticleViewModelFactory;
import app.articles.ArticlesByChapterLoader;
import app.articles.ArticlesByPartLoader;
import app.data.dao.ArticleDao;
import app.data.model.ArticleModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

import com.bramerel.constitution.R;
import com.bramerel.constitution.data.ConstitutionDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ArticleFragment extends Fragment {

    /**
     * Reads the arguments Bundle through ArgumentsGetter on first access, so a fragment without
     * arguments fails with IllegalStateException at that point rather than at construction.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ArticleFragmentArgs.class), new ArgumentsGetter(this));
    /**
     * Index and flag are each taken from the arguments once and then reused, and reading either
     * one resolves argsLazy first.
     */
    public final kotlin.Lazy indexLazy = LazyKt.lazy(new IndexProvider());
    public final kotlin.Lazy flagLazy = LazyKt.lazy(new FlagProvider());

    /**
     * Deferred because building the factory calls requireContext(), which throws before the
     * fragment is attached; onCreate is the first place it is read.
     */
    public final kotlin.Lazy viewModelFactoryLazy;
    /**
     * Set in onCreate; onViewCreated reads it and throws an uninitialized-property exception if it
     * is still null.
     */
    public ArticleViewModel viewModel;
    /**
     * Maps a view id to the view found in the current root view; it is created on the first lookup
     * and emptied when the view is destroyed.
     */
    public HashMap viewCache;

    public ArticleFragment() {
        super(R.layout.fragment_article);
        viewModelFactoryLazy = LazyKt.lazy(new ViewModelFactoryProvider());
    }

    public static final ArticleFragmentArgs getArgs(ArticleFragment fragment) {
        return (ArticleFragmentArgs) fragment.argsLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider keeps one ArticleViewModel per fragment store, so the factory is only
        // called when the store holds none yet.
        ViewModel vm = new ViewModelProvider(this, (ArticleViewModelFactory) this.viewModelFactoryLazy.getValue()).get(ArticleViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(vm, "ViewModelProviders.of(th…cleViewModel::class.java)");
        this.viewModel = (ArticleViewModel) vm;
    }

    // Looks up a view in the fragment's root view, caching it by id
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A missing id is cached as null too, so the next call looks it up again; with no root
        // view, nothing is cached and null is returned.
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, and clearing them keeps a recreated view
        // from getting stale references while the fragment instance lives on.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        } else {

            TextView textView = (TextView) this.findCachedView(R.id.textView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "textView");
            textView.setMovementMethod(new ScrollingMovementMethod());

            // One builder serves every delivery of the list; each delivery clears it and builds the
            // text anew.
            SpannableStringBuilder result = new SpannableStringBuilder();
            // Each view creation gets its own thread for one loader; shutdown right after
            // submission lets that task finish but accepts no further work.
            ExecutorService executor = Executors.newSingleThreadExecutor();

            // Example: with check true and id 3, ArticlesByChapterLoader gets the view model and
            // 3; with check false, ArticlesByPartLoader gets them.
            if ((Boolean) flagLazy.getValue()) {
                ArticleViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                int index = ((Number) indexLazy.getValue()).intValue();
                executor.execute(new ArticlesByChapterLoader(model, index));
            } else {
                ArticleViewModel model = this.viewModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                int index = ((Number) indexLazy.getValue()).intValue();
                executor.execute(new ArticlesByPartLoader(model, index));
            }
            executor.shutdown();

            ArticleViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // Observing with the view's lifecycle owner ends the observer at onDestroyView, so a
            // recreated view registers one fresh observer and builder instead of piling them up.
            LiveData articles = model.articles;
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            if (lifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }

            articles.observe(lifecycleOwner, new Observer() {
                @Override
                public void onChanged(Object value) {
                    List list = (List) value;
                    Intrinsics.checkExpressionValueIsNotNull(list, "list");
                    result.clear();

                    // A null element ends the delivery with a NullPointerException before any text
                    // is set.
                    for (ArticleModel article : (Iterable<ArticleModel>) list) {
                        if (article == null) {
                            throw null;
                        }
                        SpannableStringBuilder resultTemp = new SpannableStringBuilder();
                        int titleLength = article.title.length();
                        // Counts description parts per article, so a line break goes only between
                        // parts, never before the first.
                        int count = 0;

                        // Bold title followed by a period
                        if (titleLength > 0) {
                            resultTemp.append(article.title);
                            // The span is bold and exclusive at both ends, so text
                            // appended after the title is not bold. For the title "Article 1", the
                            // first 9 characters are bold, followed by ". ". An empty title adds
                            // nothing, not even the period.
                            resultTemp.setSpan(new StyleSpan(Typeface.BOLD), resultTemp.length() - article.title.length(), resultTemp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            resultTemp.append(". ");
                        }

                        // Description with literal "\n" sequences turned into line breaks
                        String description = article.description;
                        // A null description stops with an exception from the Kotlin null check.
                        if (description == null) {
                            Intrinsics.checkParameterIsNotNull(description, "$this$replace");
                            throw null;
                        }
                        // Splits on the two characters backslash and n, not on a newline, with no
                        // limit. Example: a\nb\nc yields a, b, c, joined as a, newline, b,
                        // newline, c. A description without the sequence passes through unchanged,
                        // and an empty one yields a single empty part.
                        Sequence parts = StringsKt.splitToSequence(description, new String[]{"\\n"}, false, 0);
                        StringBuilder joined = new StringBuilder();
                        joined.append((CharSequence) "");
                        for (Iterator iterator = parts.iterator(); iterator.hasNext();) {
                            Object element = iterator.next();
                            if (++count > 1) {
                                joined.append((CharSequence) "\n");
                            }
                            CharSequence sequence;
                            // Split parts are strings, so the CharSequence branch is the one taken
                            // here.
                            if (element != null ? element instanceof CharSequence : true) {
                                sequence = (CharSequence) element;
                            } else {
                                if (element instanceof Character) {
                                    joined.append(((Character) element).charValue());
                                    continue;
                                }
                                sequence = String.valueOf(element);
                            }
                            joined.append(sequence);
                        }
                        joined.append((CharSequence) "");
                        String replaced = joined.toString();
                        Intrinsics.checkExpressionValueIsNotNull(replaced, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
                        resultTemp.append(replaced);
                        // Two newlines end every article, leaving a blank line before the next
                        // title; the last article keeps its trailing pair too.
                        resultTemp.append("\n\n");
                        // Example: title Article 1 and description x\ny add "Article 1. x", a
                        // newline, "y" and two newlines, with only "Article 1" bold.
                        result.append(resultTemp);
                    }

                    // Looked up through the cache at each delivery; an empty list leaves result
                    // cleared, so the text view is emptied.
                    TextView t = (TextView) ArticleFragment.this.findCachedView(R.id.textView);
                    Intrinsics.checkExpressionValueIsNotNull(t, "textView");
                    t.setText(result);
                }
            });
        }
    }

    final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<ArticleViewModelFactory> implements kotlin.jvm.functions.Function0<ArticleViewModelFactory> {

        @Override
        public ArticleViewModelFactory invoke() {
            // Takes the database instance for the fragment's context and wraps its article DAO in
            // a new factory.
            ConstitutionDatabase.Companion companion = ConstitutionDatabase.Companion;
            Context context = ArticleFragment.this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            ArticleDao articleDao = companion.getInstance(context).articleDao();
            return new ArticleViewModelFactory(articleDao);
        }

        ViewModelFactoryProvider() {
            super(0);
        }

    }

    final class FlagProvider extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {

        @Override
        public Boolean invoke() {
            // Reads the check field; getArgs and IndexProvider both go through the same argsLazy.
            return ArticleFragment.getArgs(ArticleFragment.this).check;
        }

        FlagProvider() {
            super(0);
        }

    }

    final class IndexProvider extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {

        @Override
        public Integer invoke() {
            // Reads the id field, which indexLazy then keeps for later reads.
            return ((ArticleFragmentArgs) ArticleFragment.this.argsLazy.getValue()).id;
        }

        IndexProvider() {
            super(0);
        }

    }
}
