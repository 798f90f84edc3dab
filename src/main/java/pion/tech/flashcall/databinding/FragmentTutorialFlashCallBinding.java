/*
 * Gives typed access to the flash-call tutorial screen: five views found by id, plus a nullable
 * currentPosition that a concrete subclass turns into step-marker colours. Callers get an instance
 * from inflate or bind. Both pass the layout id to the data binding runtime and cast what it
 * returns to this type. After that, the screen is driven through setCurrentPosition, and
 * getCurrentPosition reads back the last value stored.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import pion.tech.flashcall.R;

/**
 * Abstract binding for fragment_tutorial_flash_call: the step pager, its step label, the cancel
 * button, the banner frames and one Integer variable for the selected page.
 */
public abstract class FragmentTutorialFlashCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TextView txvStep;

  @NonNull
  public final FrameLayout viewGroupAds;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * May be null. The step markers keep their colours until a page has been selected.
   */
  @Bindable
  protected Integer mCurrentPosition;

  /**
   * Only a subclass calls this, once it has mapped the views. _localFieldCount is the number of
   * observable fields the subclass watches, and it goes to ViewDataBinding unchanged.
   */
  protected FragmentTutorialFlashCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, FrameLayout layoutAds, TextView txvStep,
      FrameLayout viewGroupAds, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.layoutAds = layoutAds;
    this.txvStep = txvStep;
    this.viewGroupAds = viewGroupAds;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setCurrentPosition(@Nullable Integer currentPosition);

  @Nullable
  public Integer getCurrentPosition() {
    // Returns the stored field directly, so it can already hold a new value before the markers
    // have been redrawn; redrawing waits for the rebind.
    return mCurrentPosition;
  }

  @NonNull
  public static FragmentTutorialFlashCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component set for the app. When attachToParent is true, the runtime
    // adds the inflated root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialFlashCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialFlashCallBinding>inflateInternal(inflater, R.layout.fragment_tutorial_flash_call, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTutorialFlashCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialFlashCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<FragmentTutorialFlashCallBinding>inflateInternal(inflater, R.layout.fragment_tutorial_flash_call, null, false, component);
  }

  public static FragmentTutorialFlashCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialFlashCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding for fragment_tutorial_flash_call, so
    // the view passed in must be the root of that layout.
    return (FragmentTutorialFlashCallBinding)bind(component, view, R.layout.fragment_tutorial_flash_call);
  }
}
