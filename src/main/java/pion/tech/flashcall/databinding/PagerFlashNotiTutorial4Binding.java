/*
 * Exposes the three views of pager_flash_noti_tutorial_4 as typed fields, so callers skip ID
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind looks the
 * views up in a fixed order and builds the binding only when all three are found. Otherwise it
 * throws, naming the first ID that was missing.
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

public final class PagerFlashNotiTutorial4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txvTitle;

  private PagerFlashNotiTutorial4Binding(@NonNull ConstraintLayout rootView,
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
  public static PagerFlashNotiTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the XML root are not applied, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFlashNotiTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent used only for layout params. It is
    // added by hand afterwards, so root is the layout's own root and never parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pager_flash_noti_tutorial_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFlashNotiTutorial4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the constructor, while id still holds
    // the ID not found. For example, if txvTitle is absent, id is R.id.txvTitle when the exception
    // is built.
    missingId: {
      id = R.id.btnGotIt;
      TextView btnGotIt = (TextView) rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.txvTitle;
      TextView txvTitle = (TextView) rootView.findViewById(id);
      if (txvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PagerFlashNotiTutorial4Binding((ConstraintLayout) rootView, btnGotIt, imageView2,
          txvTitle);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
