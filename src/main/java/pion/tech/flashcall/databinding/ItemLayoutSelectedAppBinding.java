/*
 * Wraps the view tree of the selected-app item layout so callers reach its rounded icon without
 * searching again. Both inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind finds the icon under that root and returns a holder of root and icon, or
 * throws an exception naming the missing id.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import pion.tech.flashcall.R;

public final class ItemLayoutSelectedAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imvAppIcon;

  private ItemLayoutSelectedAppBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imvAppIcon) {
    this.rootView = rootView;
    this.imvAppIcon = imvAppIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSelectedAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSelectedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout parameters; the flag
    // below decides attachment, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_layout_selected_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSelectedAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imvAppIcon;
      RoundedImageView imvAppIcon = rootView.findViewById(id);
      if (imvAppIcon == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ItemLayoutSelectedAppBinding((FrameLayout) rootView, imvAppIcon);
    }
    // Reached only after a null lookup; id still holds that view's id, so the message ends with a
    // name like pion.tech.flashcall:id/imvAppIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
