package com.bramerel.constitution;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final List<String> ENGLISH_PARTS =
            Arrays.asList("Part I. Foundations", "Chapters on the state and its people", "Part II. Final provisions");
    private static final List<String> PART_ONE_CHAPTERS =
            Arrays.asList("Chapter 1. The state", "Its form and its name", "Chapter 2. The people");

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Settling first means every test begins on a fully drawn start screen.
        AppDriver.settle();
    }

    @After
    public void closeDatabase() throws Exception {
        AppDriver.closeDatabase();
    }

    private void assertScreen(String title, List<String> texts) {
        // The title comes from the action bar, which follows the current destination.
        assertEquals(title, activity.getSupportActionBar().getTitle().toString());
        assertEquals(texts, AppDriver.texts(activity.findViewById(android.R.id.content)));
    }

    @Test
    public void theAppStartsOnTheFourLanguageButtons() {
        // Buttons appear in Language enum order under the start screen's title.
        assertScreen("Constitution", Arrays.asList("Qaraqalpaqsha", "Русский", "O‘zbekcha", "English"));
    }

    @Test
    public void aLanguageListsItsOwnPartsOnly() throws Exception {
        AppDriver.tap(activity, "Русский");
        // Only Russian rows appear, so the part list is filtered by the tapped language's code.
        assertScreen("Русский", Arrays.asList("Раздел I. Основы", "Главы о государстве и народе", "Раздел II. Заключительные положения"));
    }

    @Test
    public void aPartWithChaptersListsThemAndAChapterShowsItsArticles() throws Exception {
        AppDriver.tap(activity, "English");
        AppDriver.tap(activity, "Part I. Foundations");
        assertScreen("Part I. Foundations", PART_ONE_CHAPTERS);

        AppDriver.tap(activity, "Chapter 1. The state");
        // A chapter's articles form one text: each article ends in a blank line, and a line break
        // inside an article separates its continuing lines.
        List<String> chapterOne = Arrays.asList("Article 1. The state is a sovereign republic.\n\n"
                + "Article 2. The name of the state is given in this text.\nBoth of its forms are equal.\n\n");
        assertScreen("Chapter 1. The state", chapterOne);
        // Recreating the activity must leave the same screen, title and text in place.
        activity = controller.recreate().get();
        AppDriver.settle();
        assertScreen("Chapter 1. The state", chapterOne);
        Spanned text = (Spanned) ((TextView) activity.findViewById(R.id.textView)).getText();
        List<String> bold = new ArrayList<>();
        // Every style span must be bold, and the bold stretches must be exactly the article labels
        // in order, so only "Article 1" and "Article 2" are emphasized and not the rest of their
        // lines.
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            assertEquals(Typeface.BOLD, span.getStyle());
            bold.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        assertEquals(Arrays.asList("Article 1", "Article 2"), bold);
    }

    @Test
    public void aPartWithoutChaptersShowsItsArticles() throws Exception {
        AppDriver.tap(activity, "English");
        AppDriver.tap(activity, "Part II. Final provisions");
        // A part without chapters goes straight to its articles, and that screen is titled with
        // the part.
        assertScreen("Part II. Final provisions", Arrays.asList("Article 5. This text takes effect on the day it is adopted.\n\n"
                + "Article 6. It is changed only as this text allows.\n\n"));
    }

    @Test
    public void backAndUpReturnWhereTheyCameFromAndASelectionIsActedOnOnce() throws Exception {
        AppDriver.tap(activity, "English");
        AppDriver.tap(activity, "Part I. Foundations");
        AppDriver.tap(activity, "Chapter 2. The people");
        // Back from the articles returns one step, to the chapter list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        assertScreen("Part I. Foundations", PART_ONE_CHAPTERS);

        // Up from the chapter list returns to the part list, titled with the language.
        activity.onSupportNavigateUp();
        AppDriver.settle();
        assertScreen("English", ENGLISH_PARTS);

        // Tapping again must navigate once more, and Back must then land on the part list. If the
        // cleared selection fired again when the part screen's view was re-created, it would send
        // the test straight back to the articles.
        AppDriver.tap(activity, "Part II. Final provisions");
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        assertScreen("English", ENGLISH_PARTS);
    }
}
