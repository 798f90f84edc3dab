/*
 * Holds typed references to the views of the flash-call settings layout and one nullable Boolean
 * bindable variable, and offers static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_setting_flash_call, which builds the binding object. A subclass constructor
 * passes the looked-up views to this class's constructor, which stores them in final fields. The
 * variable changes only through the abstract setter, which the subclass implements to mark the
 * views dirty and schedule a rebind; getIsDisableWhenTesting just reads back the stored value.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

public abstract class FragmentSettingFlashCallBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from a slot of the subclass's mapped
   * bindings array, e.g. btnApply comes from slot 13, the slot keyed by R.id.btnApply.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTestFlash;

  @NonNull
  public final ImageView imvFlashIcon;

  @NonNull
  public final ImageView imvFlashOffIcon;

  @NonNull
  public final AppCompatSeekBar sbFlashSpeedOff;

  @NonNull
  public final AppCompatSeekBar sbFlashSpeedOn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvFlashOffTime;

  @NonNull
  public final TextView txvFlashOnTime;

  /**
   * Starts null, and the rebind in the subclass reads null the same as false.
   */
  @Bindable
  protected Boolean mIsDisableWhenTesting;

  /**
   * _localFieldCount is how many observable objects ViewDataBinding must watch; the subclass
   * passes 0.
   */
  protected FragmentSettingFlashCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, ImageView btnBack, TextView btnTestFlash,
      ImageView imvFlashIcon, ImageView imvFlashOffIcon, AppCompatSeekBar sbFlashSpeedOff,
      AppCompatSeekBar sbFlashSpeedOn, TextView textView2, TextView textView3, TextView textView8,
      ConstraintLayout toolsBar, TextView txvFlashOffTime, TextView txvFlashOnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnTestFlash = btnTestFlash;
    this.imvFlashIcon = imvFlashIcon;
    this.imvFlashOffIcon = imvFlashOffIcon;
    this.sbFlashSpeedOff = sbFlashSpeedOff;
    this.sbFlashSpeedOn = sbFlashSpeedOn;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.toolsBar = toolsBar;
    this.txvFlashOffTime = txvFlashOffTime;
    this.txvFlashOnTime = txvFlashOnTime;
  }

  /**
   * Writing mIsDisableWhenTesting directly skips the dirty flag, so the views change only when
   * this setter is used.
   */
  public abstract void setIsDisableWhenTesting(@Nullable Boolean isDisableWhenTesting);

  /**
   * Returns the raw value, so it can be null even while the views are drawn as if it were false.
   */
  @Nullable
  public Boolean getIsDisableWhenTesting() {
    return mIsDisableWhenTesting;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentSettingFlashCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFlashCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFlashCallBinding>inflateInternal(inflater, R.layout.fragment_setting_flash_call, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no parent layout params.
   */
  @NonNull
  public static FragmentSettingFlashCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFlashCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFlashCallBinding>inflateInternal(inflater, R.layout.fragment_setting_flash_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSettingFlashCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingFlashCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (FragmentSettingFlashCallBinding)bind(component, view, R.layout.fragment_setting_flash_call);
  }
}
