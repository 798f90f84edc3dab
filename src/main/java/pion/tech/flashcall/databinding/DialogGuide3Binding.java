/*
 * Binds the third guide dialog layout: inflate loads dialog_guide_3 without attaching it,
 * optionally adds it to parent, then bind collects the close button, an image and two TextViews by
 * id. Lookups stop at the first absent view, whose resource name goes into the
 * NullPointerException, so a returned binding always has all four views plus its ConstraintLayout
 * root.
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

public final class DialogGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txv1;

  @NonNull
  public final TextView txv2;

  private DialogGuide3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imageView, @NonNull TextView txv1, @NonNull TextView txv2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView = imageView;
    this.txv1 = txv1;
    this.txv2 = txv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself, which bind expects;
    // parent only supplies layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuide3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txv1;
      TextView txv1 = rootView.findViewById(id);
      if (txv1 == null) {
        break missingId;
      }

      id = R.id.txv2;
      TextView txv2 = rootView.findViewById(id);
      if (txv2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all four lookups, so a root of another type with
      // every view present fails here with ClassCastException.
      return new DialogGuide3Binding((ConstraintLayout) rootView, btnClose, imageView, txv1, txv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
