/*
 * Binds the main activity layout: inflate loads activity_main and hands its root to bind, which
 * looks up the fragment container and the open-app TextView by id and builds the instance only if
 * both exist. A missing view raises a NullPointerException carrying its resource name, and a root
 * that is not a FrameLayout fails at the cast.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerMain;

  @NonNull
  public final TextView viewShowOpenApp;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerMain,
      @NonNull TextView viewShowOpenApp) {
    this.rootView = rootView;
    this.fragmentContainerMain = fragmentContainerMain;
    this.viewShowOpenApp = viewShowOpenApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view, and the
    // views after it are never looked up.
    missingId: {
      id = R.id.fragmentContainerMain;
      FragmentContainerView fragmentContainerMain = rootView.findViewById(id);
      if (fragmentContainerMain == null) {
        break missingId;
      }

      id = R.id.viewShowOpenApp;
      TextView viewShowOpenApp = rootView.findViewById(id);
      if (viewShowOpenApp == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, fragmentContainerMain,
          viewShowOpenApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
