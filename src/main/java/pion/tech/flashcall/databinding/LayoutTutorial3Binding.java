/*
 * Wraps the inflated tutorial layout whose root is a LinearLayout and exposes its one required
 * image view as a final field. Both inflate overloads end in bind, which looks the view up by id
 * and throws if it is absent, so a binding never holds a null view.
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

public final class LayoutTutorial3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imvIcon;

  private LayoutTutorial3Binding(@NonNull LinearLayout rootView,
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
  public static LayoutTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only when asked, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tutorial_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorial3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvIcon;
      ShapeableImageView imvIcon = rootView.findViewById(id);
      if (imvIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutTutorial3Binding((LinearLayout) rootView, imvIcon);
    }
    // Reached only after a lookup returned null, and id still holds that view's id, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
