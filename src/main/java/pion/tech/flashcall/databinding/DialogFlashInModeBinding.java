/*
 * Declares the typed view fields and three nullable Boolean selection flags for the flash-in-mode
 * dialog, leaving the flag setters abstract so a subclass stores each flag and schedules a rebind.
 * The static inflate and bind methods all route through the data binding library with the layout
 * dialog_flash_in_mode, so each returns an instance of that layout's concrete binding class. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

public abstract class DialogFlashInModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnMute;

  @NonNull
  public final LinearLayout btnNormal;

  @NonNull
  public final LinearLayout btnVibration;

  /**
   * The three flags are read by the getters below and by the subclass when it rebinds; null is
   * allowed and the subclass treats it as not selected.
   */
  @Bindable
  protected Boolean mIsNormalSelected;

  @Bindable
  protected Boolean mIsVibrationSelected;

  @Bindable
  protected Boolean mIsMuteSelected;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments must already be
   * resolved from the inflated layout, in the order apply, cancel, mute, normal, vibration.
   */
  protected DialogFlashInModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, TextView btnCancel, LinearLayout btnMute, LinearLayout btnNormal,
      LinearLayout btnVibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnMute = btnMute;
    this.btnNormal = btnNormal;
    this.btnVibration = btnVibration;
  }

  public abstract void setIsNormalSelected(@Nullable Boolean isNormalSelected);

  @Nullable
  public Boolean getIsNormalSelected() {
    return mIsNormalSelected;
  }

  public abstract void setIsVibrationSelected(@Nullable Boolean isVibrationSelected);

  @Nullable
  public Boolean getIsVibrationSelected() {
    return mIsVibrationSelected;
  }

  public abstract void setIsMuteSelected(@Nullable Boolean isMuteSelected);

  @Nullable
  public Boolean getIsMuteSelected() {
    return mIsMuteSelected;
  }

  @NonNull
  public static DialogFlashInModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlashInModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_flash_in_mode into root, attaches it only when attachToRoot
    // is true, and binds the result.
    return ViewDataBinding.<DialogFlashInModeBinding>inflateInternal(inflater, R.layout.dialog_flash_in_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFlashInModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFlashInModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFlashInModeBinding>inflateInternal(inflater, R.layout.dialog_flash_in_mode, null, false, component);
  }

  public static DialogFlashInModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFlashInModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFlashInModeBinding)bind(component, view, R.layout.dialog_flash_in_mode);
  }
}
