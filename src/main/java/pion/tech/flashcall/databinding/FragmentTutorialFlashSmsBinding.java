/*
 * Gives typed access to the flash-SMS tutorial screen: a cancel button, a step label and the step
 * pager, plus a nullable currentPosition that the concrete subclass uses to colour the step
 * markers. inflate and bind give the layout id to the data binding runtime and cast what comes
 * back. setCurrentPosition is the way to change the markers, and getCurrentPosition returns
 * whatever was stored last.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import pion.tech.flashcall.R;

/**
 * Abstract binding for fragment_tutorial_flash_sms: the step pager, its step label, and the
 * cancel button, and one Integer variable for the selected page.
 */
public abstract class FragmentTutorialFlashSmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView txvStep;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * May be null. The step markers keep their colours until a page has been selected.
   */
  @Bindable
  protected Integer mCurrentPosition;

  /**
   * Used only by the subclass once the views are mapped. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected FragmentTutorialFlashSmsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView txvStep, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.txvStep = txvStep;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setCurrentPosition(@Nullable Integer currentPosition);

  @Nullable
  public Integer getCurrentPosition() {
    // Returns the field as stored, without flushing pending bindings first.
    return mCurrentPosition;
  }

  @NonNull
  public static FragmentTutorialFlashSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component. With attachToParent true, the runtime adds the root to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialFlashSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialFlashSmsBinding>inflateInternal(inflater, R.layout.fragment_tutorial_flash_sms, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentTutorialFlashSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialFlashSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: no container layout params, and the root is not attached.
    return ViewDataBinding.<FragmentTutorialFlashSmsBinding>inflateInternal(inflater, R.layout.fragment_tutorial_flash_sms, null, false, component);
  }

  public static FragmentTutorialFlashSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialFlashSmsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the runtime to return the binding for fragment_tutorial_flash_sms, so view
    // must be the root of that layout.
    return (FragmentTutorialFlashSmsBinding)bind(component, view, R.layout.fragment_tutorial_flash_sms);
  }
}
