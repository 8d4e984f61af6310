/*
 * Describes the navigation from the chapter screen to the article screen and carries a title, id
 * and check flag. getArguments writes them under the keys "title", "id" and "check", which are the
 * keys ArticleFragmentArgs.fromBundle reads, with the same defaults of "Articles", 0 and false.
 */
package app.chapters;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.bramerel.constitution.R;

import java.util.Objects;

public final class ActionChapterToArticle implements NavDirections {
    public final String title;
    public final int id;
    public final boolean check;


    public ActionChapterToArticle() {
        title = "Articles";
        id = 0;
        check = false;
    }

    public ActionChapterToArticle(String title, int id, boolean check) {
        this.title = title;
        this.id = id;
        this.check = check;
    }

    // Navigation arguments of this action.
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // All three keys are always written, so the receiving side never falls back to its
        // defaults. A null title here would make fromBundle throw.
        bundle.putString("title", title);
        bundle.putInt("id", id);
        bundle.putBoolean("check", check);
        return bundle;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
        return R.id.action_chapterFragment_to_articleFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActionChapterToArticle) {
                ActionChapterToArticle other = (ActionChapterToArticle) o;
                if (Objects.equals(title, other.title) && id == other.id && check == other.check) {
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
        int check = this.check ? 1 : 0;
        // The ternary just yields check, so the result matches ArticleFragmentArgs.hashCode for
        // the same values. For example, null, 5 and true give 156.
        return i1 + (check != 0 ? 1 : check);
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionChapterFragmentToArticleFragment(title=").append(title).append(", id=").append(id)
                .append(", check=").append(check).append(")").toString();
    }
}
