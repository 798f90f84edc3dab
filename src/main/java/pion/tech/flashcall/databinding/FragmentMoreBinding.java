/*
 * Ties the fragment_more layout to typed view fields without any data binding. inflate always
 * inflates the layout detached, attaches it by hand if asked, then hands the root to bind. bind
 * looks up ten child views by id in a fixed order and either builds the binding or throws for the
 * first one it cannot find. getRoot returns the stored ConstraintLayout.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pion.tech.flashcall.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerIapContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBuyIap;

  @NonNull
  public final LinearLayout btnRingtone;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final ImageView imgIap;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvGiaGach;

  @NonNull
  public final TextView txvGiaThat;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerIapContainer, @NonNull ImageView btnBack,
      @NonNull TextView btnBuyIap, @NonNull LinearLayout btnRingtone,
      @NonNull LinearLayout btnSetting, @NonNull ImageView imgIap, @NonNull TextView textView5,
      @NonNull ConstraintLayout toolsBar, @NonNull TextView txvGiaGach,
      @NonNull TextView txvGiaThat) {
    this.rootView = rootView;
    this.bannerIapContainer = bannerIapContainer;
    this.btnBack = btnBack;
    this.btnBuyIap = btnBuyIap;
    this.btnRingtone = btnRingtone;
    this.btnSetting = btnSetting;
    this.imgIap = imgIap;
    this.textView5 = textView5;
    this.toolsBar = toolsBar;
    this.txvGiaGach = txvGiaGach;
    this.txvGiaThat = txvGiaThat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labelled block: any missing view breaks out to the code after it, and id still holds that
    // view's id. Lookups run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.bannerIapContainer;
      ConstraintLayout bannerIapContainer = rootView.findViewById(id);
      if (bannerIapContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBuyIap;
      TextView btnBuyIap = rootView.findViewById(id);
      if (btnBuyIap == null) {
        break missingId;
      }

      id = R.id.btnRingtone;
      LinearLayout btnRingtone = rootView.findViewById(id);
      if (btnRingtone == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      LinearLayout btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.imgIap;
      ImageView imgIap = rootView.findViewById(id);
      if (imgIap == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      ConstraintLayout toolsBar = rootView.findViewById(id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.txvGiaGach;
      TextView txvGiaGach = rootView.findViewById(id);
      if (txvGiaGach == null) {
        break missingId;
      }

      id = R.id.txvGiaThat;
      TextView txvGiaThat = rootView.findViewById(id);
      if (txvGiaThat == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentMoreBinding((ConstraintLayout) rootView, bannerIapContainer, btnBack,
          btnBuyIap, btnRingtone, btnSetting, imgIap, textView5, toolsBar, txvGiaGach, txvGiaThat);
    }
    // Turns the failing id into its full resource name. For example, a missing btnBack produces
    // the message prefix followed by the resource name of R.id.btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
