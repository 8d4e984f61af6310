/*
 * Holds the arguments of the parts screen and rebuilds them from a Bundle such as the one
 * ActionMainFragmentToPartFragment.getArguments produces. Each absent key takes the same default
 * as the no-argument constructor, 1 for lang and "Parts" for title.
 */
package app.constitution.core.part;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PartFragmentArgs implements NavArgs {
  public final int lang;
  public final String title;

  public PartFragmentArgs(int lang, String title) {
    this.lang = lang;
    this.title = title;
  }

  public PartFragmentArgs() {
    this(1, "Parts");
  }

  public static final PartFragmentArgs fromBundle(Bundle bundle) {
    // The class loader is set before any value is read, so the bundle unparcels its contents with
    // this class's loader.
    bundle.setClassLoader(PartFragmentArgs.class.getClassLoader());
    int lang = bundle.containsKey("lang") ? bundle.getInt("lang") : 1;
    String title;
    if (bundle.containsKey("title")) {
      title = bundle.getString("title");
      // A title key that is present but holds null is rejected rather than replaced by the
      // default, so only a missing key falls back to "Parts".
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
    } else {
      title = "Parts";
    }
    return new PartFragmentArgs(lang, title);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PartFragmentArgs) {
        PartFragmentArgs that = (PartFragmentArgs) other;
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
    return Integer.hashCode(this.lang) * 31 + (title != null ? title.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "PartFragmentArgs(lang=" + this.lang + ", title=" + this.title + ")";
  }
}
