/*
 * Holds the title, id and lang number for a chapter screen and rebuilds them from a Bundle. Absent
 * keys fall back to "Chapters", 0 and 1, the same values the no-argument constructor sets. A title
 * key that is present with a null value is rejected with IllegalArgumentException.
 */
package app.chapters;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.Objects;

public final class ChapterFragmentArgs implements NavArgs {
    public final String title;
    public final int id;
    public final int lang;

    public ChapterFragmentArgs() {
        title = "Chapters";
        id = 0;
        lang = 1;
    }

    public static final ChapterFragmentArgs fromBundle(Bundle bundle) {
        // Set before reading so the bundle's contents unparcel with this app's class loader.
        bundle.setClassLoader(ChapterFragmentArgs.class.getClassLoader());
        String string;
        if (bundle.containsKey("title")) {
            string = bundle.getString("title");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "Chapters";
        }
        int id = bundle.containsKey("id") ? bundle.getInt("id") : 0;
        // lang defaults to 1, not 0 as id does.
        int lang = bundle.containsKey("lang") ? bundle.getInt("lang") : 1;
        return new ChapterFragmentArgs(string, id, lang);
    }

    public ChapterFragmentArgs(String title, int id, int lang) {
        this.title = title;
        this.id = id;
        this.lang = lang;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChapterFragmentArgs) {
                ChapterFragmentArgs other = (ChapterFragmentArgs) o;
                if (Objects.equals(title, other.title) && id == other.id && lang == other.lang) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int i = (title != null ? title.hashCode() : 0) * 31;
        int i1 = (Integer.hashCode(id) + i) * 31;
        // For title null, id 2 and lang 1 the hash is (0 + 2) * 31 + 1 = 63. Unlike the article
        // arguments, there is no boolean term.
        return Integer.hashCode(lang) + i1;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChapterFragmentArgs(title=").append(title).append(", id=").append(id).append(", lang=")
                .append(lang).append(")").toString();
    }
}
