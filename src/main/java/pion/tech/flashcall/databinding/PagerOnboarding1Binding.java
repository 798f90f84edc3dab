/*
 * Wraps a layout whose root is a ScrollView, with no child views referenced by ID, so the binding
 * holds only the root. inflate builds the view detached, adds it to the parent when asked, then
 * hands it to bind.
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

public final class PagerOnboarding1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private PagerOnboarding1Binding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_onboarding_1, parent, false);
    // Adding by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerOnboarding1Binding bind(@NonNull View rootView) {
    // An explicit check gives a NullPointerException named "rootView" instead of a failure deeper
    // in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed. The cast fails with ClassCastException if the root is not a
    // ScrollView.
    return new PagerOnboarding1Binding((ScrollView) rootView);
  }
}
