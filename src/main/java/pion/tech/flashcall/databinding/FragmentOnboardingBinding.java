/*
 * Holds typed references to the onboarding layout's views: a ViewPager2, three image buttons
 * (previous, next, ok), two frame containers and an inner constraint layout. The inflate methods
 * build the view tree and pass its root to bind. bind finds each view by id and returns a holder
 * whose fields are final. If any view is absent, bind throws instead of returning. Callers then
 * reach the views through the public fields and use getRoot as the screen's content.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import pion.tech.flashcall.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to ConstraintLayout, so a layout with another root
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final FrameLayout viewGroupAds;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every view.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView btnOk, @NonNull ImageView btnPrevious,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout layoutAds,
      @NonNull FrameLayout viewGroupAds, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnPrevious = btnPrevious;
    this.constraintLayout = constraintLayout;
    this.layoutAds = layoutAds;
    this.viewGroupAds = viewGroupAds;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, the same object bind received.
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. A non-null parent only supplies layout
    // params here. Attaching by hand below means bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnNext;
      // findViewById searches the whole subtree under the root, so nested views are found too.
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.viewGroupAds;
      FrameLayout viewGroupAds = rootView.findViewById(id);
      if (viewGroupAds == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root of the wrong type fails
      // here and not at a lookup.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, btnNext, btnOk,
          btnPrevious, constraintLayout, layoutAds, viewGroupAds, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
