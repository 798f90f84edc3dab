/*
 * Binds the dialog_loading_consent_form layout, which holds an ad ImageView, a Lottie animation
 * view and an ad TextView under a ConstraintLayout root. bind resolves the three children in a
 * fixed order (imvAds, spinKit, txvAds) and stops at the first one it cannot find, so the
 * exception names only the earliest missing id.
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

import com.airbnb.lottie.LottieAnimationView;

import pion.tech.flashcall.R;

public final class DialogLoadingConsentFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvAds;

  /**
   * The findViewById result is assigned to LottieAnimationView, so the layout's spinKit element
   * must be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView spinKit;

  @NonNull
  public final TextView txvAds;

  private DialogLoadingConsentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvAds, @NonNull LottieAnimationView spinKit, @NonNull TextView txvAds) {
    this.rootView = rootView;
    this.imvAds = imvAds;
    this.spinKit = spinKit;
    this.txvAds = txvAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_loading_consent_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingConsentFormBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the failure path below always reports the view just
    // searched for. For example, if imvAds and spinKit exist but txvAds does not, the message
    // names txvAds.
    missingId: {
      id = R.id.imvAds;
      ImageView imvAds = rootView.findViewById(id);
      if (imvAds == null) {
        break missingId;
      }

      id = R.id.spinKit;
      LottieAnimationView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txvAds;
      TextView txvAds = rootView.findViewById(id);
      if (txvAds == null) {
        break missingId;
      }

      return new DialogLoadingConsentFormBinding((ConstraintLayout) rootView, imvAds, spinKit,
          txvAds);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
