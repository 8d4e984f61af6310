/*
 * Holds the title, id and check flag handed to the article screen and rebuilds them from a Bundle.
 * fromBundle treats each key on its own and falls back to "Articles", 0 and false when a key is
 * absent, which are the same values the no-argument constructor passes. equals, hashCode and
 * toString all cover these three fields.
 */
package app.articles;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.Objects;

public final class ArticleFragmentArgs implements NavArgs {
    public final int id;
    public final String title;
    public final boolean check;

    public ArticleFragmentArgs() {
        this("Articles", 0, false);
    }

    public ArticleFragmentArgs(String title, int id, boolean check) {
        this.title = title;
        this.id = id;
        this.check = check;
    }

    public static final ArticleFragmentArgs fromBundle(Bundle bundle) {
        String title;
        // Set before any read so the bundle's contents unparcel with this app's class loader.
        bundle.setClassLoader(ArticleFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String string = bundle.getString("title");
            // A key that is present but holds null is rejected, unlike an absent key, which gets
            // the default title.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            title = string;
        } else {
            title = "Articles";
        }
        return new ArticleFragmentArgs(title, bundle.containsKey("id") ? bundle.getInt("id") : 0, bundle.containsKey("check") ? bundle.getBoolean("check") : false);
    }

    public int hashCode() {
        String str = this.title;
        int hashCode = str != null ? str.hashCode() : 0;
        int hashCode2 = Integer.hashCode(this.id);
        boolean z = this.check;
        // For title null, id 5 and check true this gives ((0 * 31) + 5) * 31 + 1 = 156.
        return ((((hashCode * 31) + hashCode2) * 31) + (z ? 1 : 0));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArticleFragmentArgs(title=");
        sb.append(this.title);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", check=");
        sb.append(this.check);
        sb.append(")");
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArticleFragmentArgs) {
                ArticleFragmentArgs articleFragmentArgs = (ArticleFragmentArgs) obj;
                if ((!Objects.equals(this.title, articleFragmentArgs.title)) || this.id != articleFragmentArgs.id || this.check != articleFragmentArgs.check) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
