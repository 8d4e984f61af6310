/*
 * Describes the navigation step from the parts screen to the articles screen, carrying a title, an
 * id and a check flag. getArguments writes these to a Bundle under the keys "title", "id" and
 * "check", and getActionId names the navigation action. equals, hashCode and toString each use all
 * three fields, so equal instances also hash alike.
 */
package app.constitution.core.part;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.bramerel.constitution.R;

public final class ActionPartFragmentToArticleFragment implements NavDirections {
  public final String title;

  public final int id;

  public final boolean check;

  public ActionPartFragmentToArticleFragment(String title, int id, boolean check) {
    this.title = title;
    this.id = id;
    this.check = check;
  }

  @Override
  public int getActionId() {
    return R.id.action_partFragment_to_articleFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putString("title", this.title);
    result.putInt("id", this.id);
    result.putBoolean("check", this.check);
    return result;
  }

  public ActionPartFragmentToArticleFragment() {
    this("Articles", 0, false);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ActionPartFragmentToArticleFragment) {
        ActionPartFragmentToArticleFragment that = (ActionPartFragmentToArticleFragment) other;
        // All three fields must match, and the title is compared null-tolerantly, so two null
        // titles count as equal.
        if (Intrinsics.areEqual(this.title, that.title) && this.id == that.id && this.check == that.check) {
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
    boolean check = this.check;
    int checkHash = check ? 1 : 0;
    // For example, a null title, id 5 and check true give (0 + 5) * 31 + 1 = 156.
    return (titleHash + idHash) * 31 + checkHash;
  }

  @Override
  public String toString() {
    return "ActionPartFragmentToArticleFragment(title=" + this.title + ", id=" + this.id + ", check=" + this.check + ")";
  }
}
