/*
 * Binds the first tutorial layout, a LinearLayout whose only referenced child is a shapeable image
 * icon. inflate builds the tree from the layout resource and passes its root to bind. bind finds
 * the icon and returns root and icon together, or throws with the icon's resource name.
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

public final class LayoutTutorial1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imvIcon;

  /**
   * Only bind constructs this binding, after confirming that the icon exists, so imvIcon is
   * non-null.
   */
  private LayoutTutorial1Binding(@NonNull LinearLayout rootView,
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
  public static LayoutTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach; parent only resolves layout parameters, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tutorial_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorial1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imvIcon;
      ShapeableImageView imvIcon = rootView.findViewById(id);
      if (imvIcon == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTutorial1Binding((LinearLayout) rootView, imvIcon);
    }
    // Reached only if the icon lookup fails; the message then ends with
    // pion.tech.flashcall:id/imvIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
