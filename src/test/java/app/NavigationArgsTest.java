/*
 * Checks the navigation plumbing without any screen. Each directions class must carry its action
 * id and a bundle that the target screen's Args class reads back unchanged. Each Args class must
 * reject a null title and fill in defaults for missing keys. Each view-model factory must refuse a
 * class it does not build. Runs under Robolectric because Bundle and the R ids need Android
 * classes.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.articles.ArticleFragmentArgs;
import app.articles.ArticleViewModelFactory;
import app.chapters.ActionChapterToArticle;
import app.chapters.ChapterFragmentArgs;
import app.chapters.ChapterViewModelFactory;
import app.constitution.core.main.ActionMainFragmentToPartFragment;
import app.constitution.core.part.ActionPartFragmentToArticleFragment;
import app.constitution.core.part.ActionPartFragmentToChapterFragment;
import app.constitution.core.part.PartFragmentArgs;
import app.constitution.core.part.PartViewModelFactory;

import com.bramerel.constitution.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationArgsTest {

    @Test
    public void eachDirectionsBundleReadsBackAsItsScreensArgs() {
        // PartFragmentArgs takes the language code first and the title second, while the chapter
        // and article Args below take the title first.
        ActionMainFragmentToPartFragment toPart = new ActionMainFragmentToPartFragment(4, "English");
        assertEquals(R.id.action_mainFragment_to_partFragment, toPart.getActionId());
        assertEquals(new PartFragmentArgs(4, "English"), PartFragmentArgs.fromBundle(toPart.getArguments()));

        ActionPartFragmentToChapterFragment toChapter = new ActionPartFragmentToChapterFragment("Part I", 41, 4);
        assertEquals(R.id.action_partFragment_to_chapterFragment, toChapter.getActionId());
        // Title, part id 41 and language 4 go from the part screen to the chapter screen in that
        // order and must come back equal.
        assertEquals(new ChapterFragmentArgs("Part I", 41, 4), ChapterFragmentArgs.fromBundle(toChapter.getArguments()));

        ActionPartFragmentToArticleFragment partToArticle = new ActionPartFragmentToArticleFragment("Part II", 42, false);
        assertEquals(R.id.action_partFragment_to_articleFragment, partToArticle.getActionId());
        // False marks the route from a part; the route from a chapter below passes true.
        assertEquals(new ArticleFragmentArgs("Part II", 42, false), ArticleFragmentArgs.fromBundle(partToArticle.getArguments()));

        ActionChapterToArticle chapterToArticle = new ActionChapterToArticle("Chapter 1", 41, true);
        assertEquals(R.id.action_chapterFragment_to_articleFragment, chapterToArticle.getActionId());
        assertEquals(new ArticleFragmentArgs("Chapter 1", 41, true), ArticleFragmentArgs.fromBundle(chapterToArticle.getArguments()));
    }

    @Test
    public void aNullTitleIsRefusedAndAnAbsentKeyFallsBackToTheDefault() {
        Bundle nullTitle = new Bundle();
        // A key that is present with a null value is not the same as an absent key: fromBundle
        // throws for the first and uses the default for the second.
        nullTitle.putString("title", null);
        assertThrows(IllegalArgumentException.class, () -> PartFragmentArgs.fromBundle(nullTitle));
        assertThrows(IllegalArgumentException.class, () -> ChapterFragmentArgs.fromBundle(nullTitle));
        assertThrows(IllegalArgumentException.class, () -> ArticleFragmentArgs.fromBundle(nullTitle));

        // With no keys, each Args class falls back to its defaults: language 1 and "Parts" for the
        // part screen, id 0 with "Chapters" and language 1 for the chapter screen, and id 0 with
        // "Articles" and false for the article screen.
        assertEquals(new PartFragmentArgs(1, "Parts"), PartFragmentArgs.fromBundle(new Bundle()));
        assertEquals(new ChapterFragmentArgs("Chapters", 0, 1), ChapterFragmentArgs.fromBundle(new Bundle()));
        assertEquals(new ArticleFragmentArgs("Articles", 0, false), ArticleFragmentArgs.fromBundle(new Bundle()));
    }

    /**
     * A view-model type that none of the factories builds.
     */
    static class OtherViewModel extends ViewModel {
    }

    @Test
    public void aViewModelFactoryRefusesAClassThatItDoesNotMake() {
        for (ViewModelProvider.Factory factory : new ViewModelProvider.Factory[] {
                new PartViewModelFactory(null, null), new ChapterViewModelFactory(null), new ArticleViewModelFactory(null)}) {
            assertThrows(IllegalArgumentException.class, () -> factory.create(OtherViewModel.class));
        }
    }
}
