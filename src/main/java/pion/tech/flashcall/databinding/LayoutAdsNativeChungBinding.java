/*
 * Holds direct references to the five views of the general native-ad layout (body, call to action,
 * headline, media frame and ad label) under a ConstraintLayout root. inflate creates the tree from
 * the layout resource and delegates to bind. bind resolves every view once and builds an immutable
 * holder, so later code fills the ad fields without further findViewById calls.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;

public final class LayoutAdsNativeChungBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final FrameLayout adMedia;

  @NonNull
  public final TextView txvAds;

  /**
   * Private, so only bind creates instances, and it does so only after all five lookups succeed;
   * every public field is therefore non-null.
   */
  private LayoutAdsNativeChungBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull FrameLayout adMedia, @NonNull TextView txvAds) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.txvAds = txvAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsNativeChungBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the layout's root element are not applied,
    // and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsNativeChungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the flag below, while a non-null parent still shapes
    // layout parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ads_native_chung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsNativeChungBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and each id is stored before its search; the first null jumps
    // past the return to the error path, so later views are not searched.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      FrameLayout adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.txv_ads;
      TextView txvAds = rootView.findViewById(id);
      if (txvAds == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutAdsNativeChungBinding((ConstraintLayout) rootView, adBody, adCallToAction,
          adHeadline, adMedia, txvAds);
    }
    // Example: if ad_body and ad_call_to_action are found but ad_headline is not, id is
    // R.id.ad_headline and the message reads Missing required view with ID:
    // pion.tech.flashcall:id/ad_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
