/*
 * Holds typed references to the views of the flash-SMS settings layout, one nullable Boolean
 * bindable variable, and static factories for R.layout.fragment_setting_flash_sms. It declares the
 * same fifteen view fields as the notification form: on and off speed seek bars, a flash-time seek
 * bar, their icons and labels, toolbar controls and two FrameLayout containers. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and a subclass
 * constructor supplies the views to this class's constructor. The variable changes only through
 * the abstract setter, which a subclass implements; the getter reads the stored value back.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentSettingFlashSmsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor from the argument of the
   * same name.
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
  public final ImageView imvFlashTime;

  /**
   * layoutAds and viewGroupAds are plain FrameLayout containers held alongside the controls.
   */
  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final AppCompatSeekBar sbFlashSpeedOff;

  @NonNull
  public final AppCompatSeekBar sbFlashSpeedOn;

  @NonNull
  public final AppCompatSeekBar sbFlashTime;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvFlashOffTime;

  @NonNull
  public final TextView txvFlashOnTime;

  @NonNull
  public final TextView txvFlashTime;

  @NonNull
  public final FrameLayout viewGroupAds;

  /**
   * Stays null until the setter is called; the getter then returns what was stored, null included.
   */
  @Bindable
  protected Boolean mIsDisableWhenTesting;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass watches.
   */
  protected FragmentSettingFlashSmsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, ImageView btnBack, TextView btnTestFlash,
      ImageView imvFlashIcon, ImageView imvFlashOffIcon, ImageView imvFlashTime,
      FrameLayout layoutAds, AppCompatSeekBar sbFlashSpeedOff, AppCompatSeekBar sbFlashSpeedOn,
      AppCompatSeekBar sbFlashTime, ConstraintLayout toolsBar, TextView txvFlashOffTime,
      TextView txvFlashOnTime, TextView txvFlashTime, FrameLayout viewGroupAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnTestFlash = btnTestFlash;
    this.imvFlashIcon = imvFlashIcon;
    this.imvFlashOffIcon = imvFlashOffIcon;
    this.imvFlashTime = imvFlashTime;
    this.layoutAds = layoutAds;
    this.sbFlashSpeedOff = sbFlashSpeedOff;
    this.sbFlashSpeedOn = sbFlashSpeedOn;
    this.sbFlashTime = sbFlashTime;
    this.toolsBar = toolsBar;
    this.txvFlashOffTime = txvFlashOffTime;
    this.txvFlashOnTime = txvFlashOnTime;
    this.txvFlashTime = txvFlashTime;
    this.viewGroupAds = viewGroupAds;
  }

  /**
   * A subclass supplies this; assigning mIsDisableWhenTesting directly bypasses it.
   */
  public abstract void setIsDisableWhenTesting(@Nullable Boolean isDisableWhenTesting);

  @Nullable
  public Boolean getIsDisableWhenTesting() {
    return mIsDisableWhenTesting;
  }

  /**
   * Fills in the default DataBindingComponent; with attachToRoot false the parent only lends
   * layout params.
   */
  @NonNull
  public static FragmentSettingFlashSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFlashSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFlashSmsBinding>inflateInternal(inflater, R.layout.fragment_setting_flash_sms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSettingFlashSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFlashSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFlashSmsBinding>inflateInternal(inflater, R.layout.fragment_setting_flash_sms, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSettingFlashSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingFlashSmsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding built for view, and the result is cast to this type.
    return (FragmentSettingFlashSmsBinding)bind(component, view, R.layout.fragment_setting_flash_sms);
  }
}
