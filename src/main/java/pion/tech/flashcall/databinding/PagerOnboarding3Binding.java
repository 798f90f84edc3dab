/*
 * Holds only the ScrollView root of the third onboarding page layout; no child views are bound.
 * inflate creates the view detached, adds it to the parent when attachToParent is true, and passes
 * it to bind for the null check and cast.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;

public final class PagerOnboarding3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private PagerOnboarding3Binding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards means a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.pager_onboarding_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerOnboarding3Binding bind(@NonNull View rootView) {
    // Rejects a null view up front, with "rootView" as the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PagerOnboarding3Binding((ScrollView) rootView);
  }
}
