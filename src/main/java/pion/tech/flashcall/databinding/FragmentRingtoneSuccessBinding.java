/*
 * Binds the ringtone success layout's end-test button, an image and two text views to typed
 * fields. inflate creates the view tree, and bind checks each of the four ids in turn. On success
 * it returns a holder. Otherwise it throws NullPointerException naming the first id it could not
 * find.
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

public final class FragmentRingtoneSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView used as the end-test control. No listener or text is set by this class.
   */
  @NonNull
  public final TextView btnEndTest;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  /**
   * Private; only bind constructs it, after checking all four views for null.
   */
  private FragmentRingtoneSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEndTest, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnEndTest = btnEndTest;
    this.imageView = imageView;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRingtoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRingtoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so the view passed to bind is the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_ringtone_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRingtoneSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnEndTest;
      // Lookup order sets which missing id is reported; btnEndTest is checked first.
      TextView btnEndTest = rootView.findViewById(id);
      if (btnEndTest == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout.
      return new FragmentRingtoneSuccessBinding((ConstraintLayout) rootView, btnEndTest, imageView,
          textView, textView4);
    }
    // Turns the integer id into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
