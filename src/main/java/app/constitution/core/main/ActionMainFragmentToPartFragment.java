/*
 * Describes the navigation step from the main screen to the parts screen. getActionId gives the
 * action resource, and getArguments packs lang and title into a Bundle under the keys that
 * PartFragmentArgs.fromBundle reads back. The no-argument constructor supplies the same defaults,
 * 1 and "Parts", that fromBundle uses for absent keys.
 */
package app.constitution.core.main;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.bramerel.constitution.R;

public final class ActionMainFragmentToPartFragment implements NavDirections {
  public final int lang;

  public final String title;

  public ActionMainFragmentToPartFragment(int lang, String title) {
    this.lang = lang;
    this.title = title;
  }

  @Override
  public int getActionId() {
    return R.id.action_mainFragment_to_partFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putInt("lang", this.lang);
    result.putString("title", this.title);
    return result;
  }

  public ActionMainFragmentToPartFragment() {
    this(1, "Parts");
  }

  @Override
  public boolean equals(Object other) {
    // Two instances are equal when both are of this type, have the same lang and have titles equal
    // by a null-tolerant comparison, so two null titles match.
    if (this != other) {
      if (other instanceof ActionMainFragmentToPartFragment) {
        ActionMainFragmentToPartFragment that = (ActionMainFragmentToPartFragment) other;
        if (this.lang == that.lang && Intrinsics.areEqual(this.title, that.title)) {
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
    // For example, lang 2 with a null title hashes to 2 * 31 + 0 = 62.
    return Integer.hashCode(this.lang) * 31 + (title != null ? title.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ActionMainFragmentToPartFragment(lang=" + this.lang + ", title=" + this.title + ")";
  }
}
