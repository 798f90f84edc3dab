/*
 * Binds the ringtone screen's layout: a back button, a toolbar, an EpoxyRecyclerView list and two
 * ad containers. inflate builds the tree and passes its root to bind. bind resolves each view by
 * id in a fixed order and returns a holder whose fields never change. A missing view stops
 * construction with an exception naming its id.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import pion.tech.flashcall.R;

public final class FragmentRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as ConstraintLayout. If the view with this id is another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutAds;

  @NonNull
  public final EpoxyRecyclerView rcvRingtone;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final FrameLayout viewGroupAds;

  /**
   * Reached only from bind, after all five lookups returned non-null views.
   */
  private FragmentRingtoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout layoutAds, @NonNull EpoxyRecyclerView rcvRingtone,
      @NonNull ConstraintLayout toolsBar, @NonNull FrameLayout viewGroupAds) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutAds = layoutAds;
    this.rcvRingtone = rcvRingtone;
    this.toolsBar = toolsBar;
    this.viewGroupAds = viewGroupAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets bind work on the layout's own root whether or
    // not a parent is given.
    View root = inflater.inflate(R.layout.fragment_ringtone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      ConstraintLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.rcvRingtone;
      // Only located here. No adapter, models or layout manager are set on the list by this class.
      EpoxyRecyclerView rcvRingtone = rootView.findViewById(id);
      if (rcvRingtone == null) {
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

      // Reached only when every lookup succeeded; the cast of rootView can still fail if the
      // layout's root is not a ConstraintLayout.
      return new FragmentRingtoneBinding((ConstraintLayout) rootView, btnBack, layoutAds,
          rcvRingtone, toolsBar, viewGroupAds);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
