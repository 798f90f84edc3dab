/*
 * Binds the dialog_not_save_setting layout, exposing two TextViews used as apply and cancel
 * buttons under a ConstraintLayout root. Both inflate overloads funnel into bind, which looks up
 * btnApply and then btnCancel. It throws a NullPointerException naming the first absent view
 * rather than returning a partial binding.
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

public final class DialogNotSaveSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  private DialogNotSaveSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotSaveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotSaveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_not_save_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotSaveSettingBinding bind(@NonNull View rootView) {
    int id;
    // A successful path returns from inside this labeled block, so only a failed lookup reaches
    // the throw after it.
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws.
      return new DialogNotSaveSettingBinding((ConstraintLayout) rootView, btnApply, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
