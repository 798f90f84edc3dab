/*
 * Holds direct references to the views of the guide screen layout, each found once by id so
 * callers avoid repeated lookups. inflate creates the layout and hands its root to bind. bind
 * looks up each required view in a fixed order, then either builds the binding from all of them or
 * throws, naming the first id it could not find. The binding keeps no other state, and getRoot
 * returns the layout's root, which must be a ConstraintLayout.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAdvance;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnFlashOnApp;

  @NonNull
  public final LinearLayoutCompat btnFlashOnCall;

  @NonNull
  public final LinearLayoutCompat btnFlashOnSms;

  @NonNull
  public final LinearLayout btnTutorial1;

  @NonNull
  public final LinearLayout btnTutorial2;

  @NonNull
  public final LinearLayout btnTutorial3;

  @NonNull
  public final LinearLayout btnTutorial4;

  @NonNull
  public final LinearLayout btnWatchYoutube;

  @NonNull
  public final View centerView;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final FrameLayout viewGroupAds;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private FragmentGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAdvance, @NonNull ImageView btnBack,
      @NonNull LinearLayoutCompat btnFlashOnApp, @NonNull LinearLayoutCompat btnFlashOnCall,
      @NonNull LinearLayoutCompat btnFlashOnSms, @NonNull LinearLayout btnTutorial1,
      @NonNull LinearLayout btnTutorial2, @NonNull LinearLayout btnTutorial3,
      @NonNull LinearLayout btnTutorial4, @NonNull LinearLayout btnWatchYoutube,
      @NonNull View centerView, @NonNull FrameLayout layoutAds,
      @NonNull ConstraintLayout toolsBar, @NonNull FrameLayout viewGroupAds) {
    this.rootView = rootView;
    this.btnAdvance = btnAdvance;
    this.btnBack = btnBack;
    this.btnFlashOnApp = btnFlashOnApp;
    this.btnFlashOnCall = btnFlashOnCall;
    this.btnFlashOnSms = btnFlashOnSms;
    this.btnTutorial1 = btnTutorial1;
    this.btnTutorial2 = btnTutorial2;
    this.btnTutorial3 = btnTutorial3;
    this.btnTutorial4 = btnTutorial4;
    this.btnWatchYoutube = btnWatchYoutube;
    this.centerView = centerView;
    this.layoutAds = layoutAds;
    this.toolsBar = toolsBar;
    this.viewGroupAds = viewGroupAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps root as the layout's own
    // top view, which bind needs, while parent still supplies layout params. When attachToParent
    // is true, parent must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break out of the block the error can name the
    // view that was missing.
    int id;
    // The first lookup that returns null breaks out of this labelled block, skipping the
    // constructor call. The lookups run in this fixed order, so once one view is missing the later
    // ones are not checked.
    missingId: {
      id = R.id.btnAdvance;
      LinearLayoutCompat btnAdvance = rootView.findViewById(id);
      if (btnAdvance == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFlashOnApp;
      LinearLayoutCompat btnFlashOnApp = rootView.findViewById(id);
      if (btnFlashOnApp == null) {
        break missingId;
      }

      id = R.id.btnFlashOnCall;
      LinearLayoutCompat btnFlashOnCall = rootView.findViewById(id);
      if (btnFlashOnCall == null) {
        break missingId;
      }

      id = R.id.btnFlashOnSms;
      LinearLayoutCompat btnFlashOnSms = rootView.findViewById(id);
      if (btnFlashOnSms == null) {
        break missingId;
      }

      id = R.id.btnTutorial1;
      LinearLayout btnTutorial1 = rootView.findViewById(id);
      if (btnTutorial1 == null) {
        break missingId;
      }

      id = R.id.btnTutorial2;
      LinearLayout btnTutorial2 = rootView.findViewById(id);
      if (btnTutorial2 == null) {
        break missingId;
      }

      id = R.id.btnTutorial3;
      LinearLayout btnTutorial3 = rootView.findViewById(id);
      if (btnTutorial3 == null) {
        break missingId;
      }

      id = R.id.btnTutorial4;
      LinearLayout btnTutorial4 = rootView.findViewById(id);
      if (btnTutorial4 == null) {
        break missingId;
      }

      id = R.id.btnWatchYoutube;
      LinearLayout btnWatchYoutube = rootView.findViewById(id);
      if (btnWatchYoutube == null) {
        break missingId;
      }

      id = R.id.centerView;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      ConstraintLayout toolsBar = rootView.findViewById(id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.viewGroupAds;
      FrameLayout viewGroupAds = rootView.findViewById(id);
      if (viewGroupAds == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type fails here
      // with a ClassCastException.
      return new FragmentGuideBinding((ConstraintLayout) rootView, btnAdvance, btnBack, btnFlashOnApp,
          btnFlashOnCall, btnFlashOnSms, btnTutorial1, btnTutorial2, btnTutorial3, btnTutorial4,
          btnWatchYoutube, centerView, layoutAds, toolsBar, viewGroupAds);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // failure is then reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
