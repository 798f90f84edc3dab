/*
 * Holds direct references to the third flash-call tutorial page's ConstraintLayout root, its
 * got-it button, image and title, with no variables or rebinding. Both inflate overloads end in
 * bind. bind looks up each view by id in turn and throws on the first one that is missing, so a
 * returned binding has every field non-null.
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

public final class PagerFlashCallTutorial3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txvTitle;

  private PagerFlashCallTutorial3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGotIt, @NonNull ImageView imageView2, @NonNull TextView txvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.imageView2 = imageView2;
    this.txvTitle = txvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerFlashCallTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFlashCallTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to parent only when requested, so parent must not be
    // null if attachToParent is true.
    View root = inflater.inflate(R.layout.pager_flash_call_tutorial_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFlashCallTutorial3Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view. For example, if btnGotIt is
    // found but imageView2 is not, the exception names imageView2 and txvTitle is never searched.
    missingId: {
      id = R.id.btnGotIt;
      TextView btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException.
      return new PagerFlashCallTutorial3Binding((ConstraintLayout) rootView, btnGotIt, imageView2,
          txvTitle);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
