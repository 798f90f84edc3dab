/*
 * Holds typed references to the views of the fragment_advance_setting layout and five nullable
 * Boolean switch states, and offers static factories that inflate or attach that layout. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.fragment_advance_setting,
 * and the data binding library returns the concrete subclass, whose constructor hands in the views
 * it found. The view fields are final, so they stay fixed for the binding's life. The abstract
 * setters are where the subclass stores a state and schedules a view refresh. The getters only
 * read back the protected fields those setters write.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;
import pion.tech.flashcall.framework.customview.SwitchButtonCustom;

public abstract class FragmentAdvanceSettingBinding extends ViewDataBinding {
  /**
   * Row whose alpha the subclass sets to 1.0 or 0.3 from the low-battery state.
   */
  @NonNull
  public final LinearLayout batteryView;

  @NonNull
  public final LinearLayout btnActiveDisableWhenBatteryLow;

  @NonNull
  public final LinearLayout btnActiveMute;

  @NonNull
  public final LinearLayout btnActiveRingtone;

  @NonNull
  public final LinearLayout btnActiveSchedule;

  @NonNull
  public final LinearLayout btnActiveVibrate;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout flashInModeView;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Battery slider that the subclass passes to a binding adapter together with the negated
   * low-battery state.
   */
  @NonNull
  public final AppCompatSeekBar sbBattery;

  @NonNull
  public final LinearLayout scheduleView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final SwitchButtonCustom swDisableWhenBatteryLow;

  @NonNull
  public final SwitchButtonCustom swMute;

  @NonNull
  public final SwitchButtonCustom swRingtone;

  @NonNull
  public final SwitchButtonCustom swSchedule;

  @NonNull
  public final SwitchButtonCustom swVibrate;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvBattery;

  @NonNull
  public final TextView txvEndTime;

  @NonNull
  public final TextView txvStartTime;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final FrameLayout viewGroupAds;

  @Bindable
  protected Boolean mIsMuteActive;

  @Bindable
  protected Boolean mIsVibrateActive;

  @Bindable
  protected Boolean mIsDisableScheduleActive;

  @Bindable
  protected Boolean mIsRingtoneActive;

  @Bindable
  protected Boolean mIsDisableWhenBatteryLowActive;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking. The views must arrive
   * in the same order as the fields. Six parameters are LinearLayout and five are
   * SwitchButtonCustom, so swapping two of the same type would still compile but would bind the
   * wrong view.
   */
  protected FragmentAdvanceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout batteryView, LinearLayout btnActiveDisableWhenBatteryLow,
      LinearLayout btnActiveMute, LinearLayout btnActiveRingtone, LinearLayout btnActiveSchedule,
      LinearLayout btnActiveVibrate, ImageView btnBack, TextView btnCancelSearch,
      ImageView btnSearch, EditText edtSearch, LinearLayout flashInModeView,
      FrameLayout layoutAds, AppCompatSeekBar sbBattery, LinearLayout scheduleView,
      LinearLayout searchContainer, SwitchButtonCustom swDisableWhenBatteryLow, SwitchButtonCustom swMute,
      SwitchButtonCustom swRingtone, SwitchButtonCustom swSchedule, SwitchButtonCustom swVibrate,
      ConstraintLayout toolsBar, TextView txvBattery, TextView txvEndTime, TextView txvStartTime,
      TextView txvTitle, FrameLayout viewGroupAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryView = batteryView;
    this.btnActiveDisableWhenBatteryLow = btnActiveDisableWhenBatteryLow;
    this.btnActiveMute = btnActiveMute;
    this.btnActiveRingtone = btnActiveRingtone;
    this.btnActiveSchedule = btnActiveSchedule;
    this.btnActiveVibrate = btnActiveVibrate;
    this.btnBack = btnBack;
    this.btnCancelSearch = btnCancelSearch;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.flashInModeView = flashInModeView;
    this.layoutAds = layoutAds;
    this.sbBattery = sbBattery;
    this.scheduleView = scheduleView;
    this.searchContainer = searchContainer;
    this.swDisableWhenBatteryLow = swDisableWhenBatteryLow;
    this.swMute = swMute;
    this.swRingtone = swRingtone;
    this.swSchedule = swSchedule;
    this.swVibrate = swVibrate;
    this.toolsBar = toolsBar;
    this.txvBattery = txvBattery;
    this.txvEndTime = txvEndTime;
    this.txvStartTime = txvStartTime;
    this.txvTitle = txvTitle;
    this.viewGroupAds = viewGroupAds;
  }

  /**
   * Abstract so that the subclass can pair storing the value with marking it dirty and requesting
   * a rebind. Writing mIsMuteActive directly from a subclass would skip that, and the views would
   * not change.
   */
  public abstract void setIsMuteActive(@Nullable Boolean isMuteActive);

  /**
   * May return null, either before the first set or after setIsMuteActive(null).
   */
  public Boolean getIsMuteActive() {
    return mIsMuteActive;
  }

  public abstract void setIsVibrateActive(@Nullable Boolean isVibrateActive);

  public Boolean getIsVibrateActive() {
    return mIsVibrateActive;
  }

  public abstract void setIsDisableScheduleActive(@Nullable Boolean isDisableScheduleActive);

  public Boolean getIsDisableScheduleActive() {
    return mIsDisableScheduleActive;
  }

  public abstract void setIsRingtoneActive(@Nullable Boolean isRingtoneActive);

  public Boolean getIsRingtoneActive() {
    return mIsRingtoneActive;
  }

  public abstract void setIsDisableWhenBatteryLowActive(
      @Nullable Boolean isDisableWhenBatteryLowActive);

  public Boolean getIsDisableWhenBatteryLowActive() {
    return mIsDisableWhenBatteryLowActive;
  }

  /**
   * Uses the default component set on DataBindingUtil. With attachToRoot false, root only supplies
   * layout params and the new view is not added to it.
   */
  @NonNull
  public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvanceSettingBinding>inflateInternal(inflater, R.layout.fragment_advance_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view is not attached anywhere and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvanceSettingBinding>inflateInternal(inflater, R.layout.fragment_advance_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_advance_setting instead of inflating a new one.
   */
  public static FragmentAdvanceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvanceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (FragmentAdvanceSettingBinding)bind(component, view, R.layout.fragment_advance_setting);
  }
}
