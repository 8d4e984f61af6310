/*
 * Describes the navigation step from the parts screen to the chapters screen, carrying title, id
 * and lang, which getArguments puts into a Bundle under the same names. Two instances are equal
 * only when all three fields match, and hashCode mixes the same fields so that equal instances
 * hash alike.
 */
package app.constitution.core.part;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.bramerel.constitution.R;

public final class ActionPartFragmentToChapterFragment implements NavDirections {
  public final String title;

  public final int id;

  public final int lang;

  public ActionPartFragmentToChapterFragment(String title, int id, int lang) {
    this.title = title;
    this.id = id;
    this.lang = lang;
  }

  @Override
  public int getActionId() {
    return R.id.action_partFragment_to_chapterFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("title", this.title);
    result.putInt("id", this.id);
    result.putInt("lang", this.lang);
    return result;
  }

  public ActionPartFragmentToChapterFragment() {
    this("Chapters", 0, 1);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ActionPartFragmentToChapterFragment) {
        ActionPartFragmentToChapterFragment that = (ActionPartFragmentToChapterFragment) other;
        // The title comparison tolerates null, so two null titles are equal while a null and a
        // non-null title are not.
        if (Intrinsics.areEqual(this.title, that.title) && this.id == that.id && this.lang == that.lang) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String title = this.title;
    int titleHash = (title != null ? title.hashCode() : 0) * 31;
    int idHash = Integer.hashCode(this.id);
    // For example, a null title, id 2 and lang 3 give (0 + 2) * 31 + 3 = 65.
    return (titleHash + idHash) * 31 + Integer.hashCode(this.lang);
  }

  @Override
  public String toString() {
    return "ActionPartFragmentToChapterFragment(title=" + this.title + ", id=" + this.id + ", lang=" + this.lang + ")";
  }
}
