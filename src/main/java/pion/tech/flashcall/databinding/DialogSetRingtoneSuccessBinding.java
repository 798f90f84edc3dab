/*
 * Binds the dialog_set_ringtone_success layout, whose only required child is the btnCheckRingtone
 * text view. inflate creates the tree without attaching and optionally adds it to the parent. bind
 * then finds the button by id and wraps it together with the ConstraintLayout root.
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

public final class DialogSetRingtoneSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckRingtone;

  private DialogSetRingtoneSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckRingtone) {
    this.rootView = rootView;
    this.btnCheckRingtone = btnCheckRingtone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetRingtoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetRingtoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_ringtone_success, parent, false);
    // Needs a non-null parent; passing null with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetRingtoneSuccessBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // With a single lookup, reaching the throw below always means this id was absent.
      id = R.id.btnCheckRingtone;
      TextView btnCheckRingtone = rootView.findViewById(id);
      if (btnCheckRingtone == null) {
        break missingId;
      }

      return new DialogSetRingtoneSuccessBinding((ConstraintLayout) rootView, btnCheckRingtone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
