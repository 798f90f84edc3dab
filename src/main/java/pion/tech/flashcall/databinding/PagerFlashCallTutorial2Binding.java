/*
 * Abstract data-binding base for the second flash-call tutorial page. Its views are two seek bars
 * for flash-on and flash-off speed, their time labels, test and apply buttons, and a title. It
 * also holds two nullable Boolean variables, isApplied and isDisableWhenTesting. The views are
 * assigned once in the constructor, and PagerFlashCallTutorial2BindingImpl implements the setters
 * and redraws. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those hand this page's layout id to
 * ViewDataBinding.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

public abstract class PagerFlashCallTutorial2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnTestFlash;

  @NonNull
  public final AppCompatSeekBar sbFlashSpeedOff;

  @NonNull
  public final AppCompatSeekBar sbFlashSpeedOn;

  @NonNull
  public final TextView txvTimeOff;

  @NonNull
  public final TextView txvTimeOn;

  @NonNull
  public final TextView txvTitle;

  /**
   * Null until set; the subclass unboxes null as false before passing it on to the seek bars.
   */
  @Bindable
  protected Boolean mIsDisableWhenTesting;

  /**
   * Null until set; the subclass unboxes null as false, which picks the orange apply label.
   */
  @Bindable
  protected Boolean mIsApplied;

  /**
   * The subclass passes the views from its bindings array in exactly this parameter order, and
   * each assignment happens once.
   */
  protected PagerFlashCallTutorial2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, TextView btnTestFlash,
      AppCompatSeekBar sbFlashSpeedOff, AppCompatSeekBar sbFlashSpeedOn, TextView txvTimeOff,
      TextView txvTimeOn, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnTestFlash = btnTestFlash;
    this.sbFlashSpeedOff = sbFlashSpeedOff;
    this.sbFlashSpeedOn = sbFlashSpeedOn;
    this.txvTimeOff = txvTimeOff;
    this.txvTimeOn = txvTimeOn;
    this.txvTitle = txvTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind, because the getter only returns
   * the stored field.
   */
  public abstract void setIsDisableWhenTesting(@Nullable Boolean isDisableWhenTesting);

  @Nullable
  public Boolean getIsDisableWhenTesting() {
    return mIsDisableWhenTesting;
  }

  /**
   * Same contract as the other setter: store into mIsApplied, then request a rebind.
   */
  public abstract void setIsApplied(@Nullable Boolean isApplied);

  @Nullable
  public Boolean getIsApplied() {
    return mIsApplied;
  }

  @NonNull
  public static PagerFlashCallTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerFlashCallTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates through ViewDataBinding with this page's layout id, attaching to parent only when
    // asked.
    return ViewDataBinding.<PagerFlashCallTutorial2Binding>inflateInternal(inflater, R.layout.pager_flash_call_tutorial_2, parent, attachToParent, component);
  }

  @NonNull
  public static PagerFlashCallTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerFlashCallTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root view itself.
    return ViewDataBinding.<PagerFlashCallTutorial2Binding>inflateInternal(inflater, R.layout.pager_flash_call_tutorial_2, null, false, component);
  }

  public static PagerFlashCallTutorial2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerFlashCallTutorial2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the component first, then casts to this
    // page's binding type.
    return (PagerFlashCallTutorial2Binding)bind(component, view, R.layout.pager_flash_call_tutorial_2);
  }
}
