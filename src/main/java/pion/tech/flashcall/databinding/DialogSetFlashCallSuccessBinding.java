/*
 * Binds the dialog_set_flash_call_success layout to typed fields for its two image views and two
 * text views. Either inflate overload creates the tree and defers to bind, which resolves every
 * child by id before constructing the binding, so a returned instance holds no null view. Each
 * lookup is assigned to its declared widget type. An id found on a view of another class therefore
 * surfaces as a ClassCastException, not as the missing-view exception.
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

public final class DialogSetFlashCallSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final ImageView imvSuccess;

  @NonNull
  public final TextView txvTitle;

  private DialogSetFlashCallSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnTest, @NonNull ImageView imvSuccess,
      @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTest = btnTest;
    this.imvSuccess = imvSuccess;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetFlashCallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetFlashCallSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_set_flash_call_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetFlashCallSuccessBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order with btnCancel first, so the exception names the earliest
      // missing id.
      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnTest;
      TextView btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.imvSuccess;
      ImageView imvSuccess = rootView.findViewById(id);
      if (imvSuccess == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      return new DialogSetFlashCallSuccessBinding((ConstraintLayout) rootView, btnCancel, btnTest,
          imvSuccess, txvTitle);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
