package com.bramerel.constitution.article;

import a.b.k.r;
import a.l.d.m0;
import a.n.w;
import a.p.e;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.constitution.core.IdRes;
import app.articles.ArticleFragmentArgs;
import app.articles.ArticleViewModel;
import app.articles.ArticleViewModelFactory;
import app.articles.ArticlesByChapterLoader;
import app.articles.ArticlesByPartLoader;
import app.data.dao.ArticleDao;
import app.data.model.ArticleModel;

import c.k.b.p;
import c.k.c.f;
import c.k.c.k;
import c.o.g;
import c.o.h;

import com.bramerel.constitution.R;
import com.bramerel.constitution.data.ConstitutionDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Shows the articles of one chapter or one part as a single scrolling text, chosen by the check
 * flag in the fragment arguments.
 */
public final class ArticleFragment extends Fragment {

    public final e argsLazy = new e<>(k.a(ArticleFragmentArgs.class), new ArgumentsGetter(this));
    public final c.b_2 indexLazy = r.a(new IndexProvider());
    public final c.b_2 flagLazy = r.a(new FlagProvider());

    public final c.b_2 viewModelFactoryLazy;
    public ArticleViewModel viewModel;
    public HashMap viewCache;

    public ArticleFragment() {
        super(R.layout.fragment_article);
        viewModelFactoryLazy = r.a(new ViewModelFactoryProvider());
    }

    public static final ArticleFragmentArgs getArgs(ArticleFragment fragment) {
        return (ArticleFragmentArgs) fragment.argsLazy.getValue();
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        // Assigns viewModel; the view setup below throws if it runs before this has set the field.
        w vm = r.a(this, (ArticleViewModelFactory) this.viewModelFactoryLazy.getValue()).a(ArticleViewModel.class);
        f.a(vm, "ViewModelProviders.of(th…cleViewModel::class.java)");
        this.viewModel = (ArticleViewModel) vm;
    }

    // Looks up a view in the fragment's root view, caching it by id
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = this.J;
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void u() {
        this.H = true;
        // Dropping the cache here keeps later lookups from returning views of a root view that is
        // no longer shown.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        if (view == null) {
            f.a("view");
            throw null;
        } else {

            TextView textView = (TextView) this.findCachedView(IdRes.textView);
            f.a(textView, "textView");
            textView.setMovementMethod(new ScrollingMovementMethod());

            // One builder serves every delivery of the list, so each delivery appends to the text
            // already built.
            SpannableStringBuilder result = new SpannableStringBuilder();

            // True loads by chapter, false by part; the same id argument is the key in both cases.
            if ((Boolean) flagLazy.getValue()) {
                ArticleViewModel model = this.viewModel;
                if (model == null) {
                    f.b("viewModel");
                    throw null;
                }

                int index = ((Number) indexLazy.getValue()).intValue();
                // The load runs on its own background thread; its result comes back only through
                // the articles LiveData observed below.
                Executors.newSingleThreadExecutor().execute(new ArticlesByChapterLoader(model, index));
            } else {
                ArticleViewModel model = this.viewModel;
                if (model == null) {
                    f.b("viewModel");
                    throw null;
                }

                int index = ((Number) indexLazy.getValue()).intValue();
                Executors.newSingleThreadExecutor().execute(new ArticlesByPartLoader(model, index));
            }

            ArticleViewModel model = this.viewModel;
            if (model == null) {
                f.b("viewModel");
                throw null;
            }

            LiveData articles = model.articles;
            m0 lifecycleOwner = this.U;
            // Throws instead of observing without an owner, so the observer is never registered
            // without one.
            if (lifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }

            articles.a(lifecycleOwner, new a.n.r() {
                @Override
                public void a(Object value) {
                    List list = (List) value;
                    f.a(list, "list");

                    for (ArticleModel article : (Iterable<ArticleModel>) list) {
                        SpannableStringBuilder target = result;
                        if (article == null) {
                            throw null;
                        }
                        SpannableStringBuilder resultTemp = new SpannableStringBuilder();
                        int titleLength = article.title.length();
                        int count = 0;

                        // Bold title followed by a period
                        if (titleLength > 0) {
                            resultTemp.append(article.title);
                            // StyleSpan(1) is bold, and 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                            // appended after the title is not bold. For the title "Article 1", the
                            // first 9 characters are bold, followed by ". ". An empty title adds
                            // nothing, not even the period.
                            resultTemp.setSpan(new StyleSpan(1), resultTemp.length() - article.title.length(), resultTemp.length(), 33);
                            resultTemp.append(". ");
                        }

                        // Description with literal "\n" sequences turned into line breaks
                        String description = article.description;
                        if (description == null) {
                            f.a("$this$replace");
                            throw null;
                        }
                        // This is the two-character sequence backslash plus n, not a newline
                        // character.
                        List delimiters = Arrays.asList(new String[]{"\\n"});
                        f.a(delimiters, "ArraysUtilJVM.asList(this)");
                        c.o.a_2 ranges = new c.o.a_2(description, 0, 0, (p) new g(delimiters, false));
                        h toSubstring = new h(description);
                        c.n.a_2 parts = new c.n.b_2<>(ranges, toSubstring);
                        StringBuilder joined = new StringBuilder();
                        joined.append((CharSequence) "");
                        for (Iterator iterator = parts.iterator(); iterator.hasNext();) {
                            Object element = iterator.next();
                            // A newline goes before every part except the first. "a\nb" gives "a",
                            // newline, "b". An empty description gives "". A trailing "\n" leaves
                            // an empty last part, so the text ends with a newline.
                            if (++count > 1) {
                                joined.append((CharSequence) "\n");
                            }
                            CharSequence sequence;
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
                        f.a(replaced, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
                        resultTemp.append(replaced);
                        // Leaves a blank line between articles.
                        resultTemp.append("\n\n");
                        target.append(resultTemp);
                    }

                    TextView t = (TextView) ArticleFragment.this.findCachedView(IdRes.textView);
                    f.a(t, "textView");
                    t.setText(result);
                }
            });
        }
    }

    final class ViewModelFactoryProvider extends c.k.c.g implements c.k.b.a_2<ArticleViewModelFactory> {

        @Override
        public ArticleViewModelFactory invoke() {
            ConstitutionDatabase.Companion companion = ConstitutionDatabase.Companion;
            Context context = ArticleFragment.this.z();
            f.a(context, "requireContext()");
            ArticleDao articleDao = companion.getInstance(context).articleDao();
            return new ArticleViewModelFactory(articleDao);
        }

        ViewModelFactoryProvider() {
            super(0);
        }

    }

    final class FlagProvider extends c.k.c.g implements c.k.b.a_2<Boolean> {

        @Override
        public Boolean invoke() {
            // Reads the check flag from the navigation arguments. It throws if the arguments are
            // missing.
            return ArticleFragment.getArgs(ArticleFragment.this).check;
        }

        FlagProvider() {
            super(0);
        }

    }

    final class IndexProvider extends c.k.c.g implements c.k.b.a_2<Integer> {

        @Override
        public Integer invoke() {
            return ((ArticleFragmentArgs) ArticleFragment.this.argsLazy.getValue()).id;
        }

        IndexProvider() {
            super(0);
        }

    }
}
