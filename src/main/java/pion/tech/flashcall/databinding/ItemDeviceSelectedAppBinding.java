/*
 * Binds one row of a picked app to its three child views, found by id once when the row is
 * created. inflate builds the row and hands it to bind. bind looks the views up in a set order and
 * throws naming the first missing one; when all are present it builds the holder through the
 * private constructor. The row root must be a ConstraintLayout.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;

/**
 * Plain view binding for item_device_selected_app: one picked app, with its icon, its
 * name and a view covering the row that takes the tap.
 */
public final class ItemDeviceSelectedAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAppIcon;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView txvAppName;

  /**
   * Private: only bind creates instances, and only after every view has been found.
   */
  private ItemDeviceSelectedAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvAppIcon,
      @NonNull View mView, @NonNull TextView txvAppName) {
    this.rootView = rootView;
    this.imvAppIcon = imvAppIcon;
    this.mView = mView;
    this.txvAppName = txvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers can use layout-specific methods directly.
    return rootView;
  }

  @NonNull
  public static ItemDeviceSelectedAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so there are no container layout params and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSelectedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens below,
    // when asked.
    View root = inflater.inflate(R.layout.item_device_selected_app, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSelectedAppBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the exception names the first view that is missing.
    int id;
    missingId: {
      // The order of lookups (icon, tap view, name) decides which id is reported when several
      // views are missing.
      id = R.id.imvAppIcon;
      ImageView imvAppIcon = rootView.findViewById(id);
      if (imvAppIcon == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.txvAppName;
      TextView txvAppName = rootView.findViewById(id);
      if (txvAppName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemDeviceSelectedAppBinding((ConstraintLayout) rootView, imvAppIcon, mView, txvAppName);
    }
    // Only a break reaches this line. id then holds the failed lookup, and getResourceName expands
    // it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
