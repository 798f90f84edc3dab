/*
 * Binds the second guide dialog layout, a ConstraintLayout holding a close button, an image, five
 * numbered ImageViews and eight numbered TextViews. inflate loads dialog_guide_2 and hands its
 * root to bind, which finds all fifteen views by id in the order they are declared and stops at
 * the first that is absent. The instance is built only once every lookup has succeeded, so a
 * binding never holds a null view field.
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

public final class DialogGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  @NonNull
  public final ImageView imv4;

  @NonNull
  public final ImageView imv5;

  @NonNull
  public final TextView txv1;

  @NonNull
  public final TextView txv2;

  @NonNull
  public final TextView txv3;

  @NonNull
  public final TextView txv4;

  @NonNull
  public final TextView txv5;

  @NonNull
  public final TextView txv6;

  @NonNull
  public final TextView txv7;

  @NonNull
  public final TextView txv8;

  /**
   * The constructor is private, so instances come only from bind, which passes the views in this
   * parameter order; adding a view means changing the fields, this constructor and bind in step.
   */
  private DialogGuide2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imageView, @NonNull ImageView imv1, @NonNull ImageView imv2,
      @NonNull ImageView imv3, @NonNull ImageView imv4, @NonNull ImageView imv5,
      @NonNull TextView txv1, @NonNull TextView txv2, @NonNull TextView txv3, @NonNull TextView txv4,
      @NonNull TextView txv5, @NonNull TextView txv6, @NonNull TextView txv7,
      @NonNull TextView txv8) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView = imageView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
    this.imv5 = imv5;
    this.txv1 = txv1;
    this.txv2 = txv2;
    this.txv3 = txv3;
    this.txv4 = txv4;
    this.txv5 = txv5;
    this.txv6 = txv6;
    this.txv7 = txv7;
    this.txv8 = txv8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the layout root gets no parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached hands bind the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuide2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup: each break leaves id holding
    // the id just searched. Example: if imv3 is missing, btnClose, imageView, imv1 and imv2 are
    // found, id is set to R.id.imv3, the lookup returns null, and the message names imv3 while
    // txv1 and the later views are never looked up.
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

      id = R.id.imv1;
      ImageView imv1 = rootView.findViewById(id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      ImageView imv2 = rootView.findViewById(id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv3;
      ImageView imv3 = rootView.findViewById(id);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv4;
      ImageView imv4 = rootView.findViewById(id);
      if (imv4 == null) {
        break missingId;
      }

      id = R.id.imv5;
      ImageView imv5 = rootView.findViewById(id);
      if (imv5 == null) {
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

      id = R.id.txv3;
      TextView txv3 = rootView.findViewById(id);
      if (txv3 == null) {
        break missingId;
      }

      id = R.id.txv4;
      TextView txv4 = rootView.findViewById(id);
      if (txv4 == null) {
        break missingId;
      }

      id = R.id.txv5;
      TextView txv5 = rootView.findViewById(id);
      if (txv5 == null) {
        break missingId;
      }

      id = R.id.txv6;
      TextView txv6 = rootView.findViewById(id);
      if (txv6 == null) {
        break missingId;
      }

      id = R.id.txv7;
      TextView txv7 = rootView.findViewById(id);
      if (txv7 == null) {
        break missingId;
      }

      id = R.id.txv8;
      TextView txv8 = rootView.findViewById(id);
      if (txv8 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException, after all
      // lookups have already run.
      return new DialogGuide2Binding((ConstraintLayout) rootView, btnClose, imageView, imv1, imv2,
          imv3, imv4, imv5, txv1, txv2, txv3, txv4, txv5, txv6, txv7, txv8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
