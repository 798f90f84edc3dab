/*
 * Binds the dialog_select_tutorial layout to typed references for its two text views. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each required child by
 * id, so a layout lacking one fails when it is bound rather than when the view is first used.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;

public final class DialogSelectTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelfDiscovery;

  @NonNull
  public final TextView btnTutorial;

  /**
   * Private, so instances come only from bind, after both views have been found non-null.
   */
  private DialogSelectTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelfDiscovery, @NonNull TextView btnTutorial) {
    this.rootView = rootView;
    this.btnSelfDiscovery = btnSelfDiscovery;
    this.btnTutorial = btnTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTutorialBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnSelfDiscovery;
      TextView btnSelfDiscovery = rootView.findViewById(id);
      if (btnSelfDiscovery == null) {
        break missingId;
      }

      // Lookups run in field order, so if both ids are absent the exception names
      // btnSelfDiscovery.
      id = R.id.btnTutorial;
      TextView btnTutorial = rootView.findViewById(id);
      if (btnTutorial == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new DialogSelectTutorialBinding((ConstraintLayout) rootView, btnSelfDiscovery,
          btnTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
