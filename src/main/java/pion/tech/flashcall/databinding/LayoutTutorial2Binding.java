/*
 * Binds the second tutorial layout, whose LinearLayout root holds one referenced shapeable image
 * icon. inflate creates the views from the layout resource and gives the root to bind. bind
 * locates the icon and wraps root and icon in a holder, or throws naming the missing id.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import pion.tech.flashcall.R;

public final class LayoutTutorial2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imvIcon;

  /**
   * This constructor is private and called only from bind once the icon is found, so both fields
   * hold views.
   */
  private LayoutTutorial2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imvIcon) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation; a supplied parent only affects layout parameters,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_tutorial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorial2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imvIcon;
      ShapeableImageView imvIcon = rootView.findViewById(id);
      if (imvIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutTutorial2Binding((LinearLayout) rootView, imvIcon);
    }
    // Runs only when the icon search returns null; the message then names
    // pion.tech.flashcall:id/imvIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
