/*
 * Finds the splash layout's icon and loading view by id and holds them together with the root,
 * throwing at bind time if either one is absent.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;
import pion.tech.flashcall.util.LoadingView;

/**
 * Typed holder for the fragment_splash layout: the app icon and the loading bar under it.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final LoadingView loadingView;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconApp, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.iconApp = iconApp;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the inflated layout itself.
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its layout params. Attaching
    // happens next, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The lookups run in order, so the first missing view is the one reported.
    missingId: {
      id = R.id.iconApp;
      ImageView iconApp = rootView.findViewById(id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSplashBinding((ConstraintLayout) rootView, iconApp, loadingView);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
