/*
 * Holds only the ScrollView root of the second onboarding page layout, since the layout exposes no
 * child views by ID. The inflate overloads inflate detached, optionally attach to the given
 * parent, and then call bind, which checks for null and casts.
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

public final class PagerOnboarding2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private PagerOnboarding2Binding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_onboarding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerOnboarding2Binding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the passed view is not a ScrollView.
    return new PagerOnboarding2Binding((ScrollView) rootView);
  }
}
