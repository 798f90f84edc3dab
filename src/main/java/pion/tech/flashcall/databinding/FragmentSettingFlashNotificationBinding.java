/*
 * Holds typed references to the views of the flash-notification settings layout, with one nullable
 * Boolean bindable variable and static factories for R.layout.fragment_setting_flash_notification.
 * Compared with the flash-call form it adds a third image, seek bar and text view for the flash
 * time, plus two FrameLayout containers. All factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and a subclass constructor passes the views it looked
 * up to this class's constructor. The variable is written only through the abstract setter so that
 * a rebind is scheduled; the getter returns whatever was last stored.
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

public abstract class FragmentSettingFlashNotificationBinding extends ViewDataBinding {
  /**
   * Final view fields, each set once from a slot of the subclass's bindings array; e.g. btnApply
   * is slot 16, the slot keyed by R.id.btnApply.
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

  /**
   * imvFlashTime, sbFlashTime and txvFlashTime come from slots 9, 12 and 11 and are among the
   * views the subclass updates with the Boolean.
   */
  @NonNull
  public final ImageView imvFlashTime;

  /**
   * layoutAds and viewGroupAds are found by id (slots 17 and 18) and no binding update touches
   * them.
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
   * Starts null; the rebind reads null as false.
   */
  @Bindable
  protected Boolean mIsDisableWhenTesting;

  /**
   * The subclass passes 0 for _localFieldCount, as it watches no observable object.
   */
  protected FragmentSettingFlashNotificationBinding(Object _bindingComponent, View _root,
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
   * Storing the value through this setter is what marks the views dirty; the field alone does not.
   */
  public abstract void setIsDisableWhenTesting(@Nullable Boolean isDisableWhenTesting);

  /**
   * May return null even though the views were drawn as if false.
   */
  @Nullable
  public Boolean getIsDisableWhenTesting() {
    return mIsDisableWhenTesting;
  }

  /**
   * Supplies the default DataBindingComponent; with attachToRoot false the parent only lends
   * layout params.
   */
  @NonNull
  public static FragmentSettingFlashNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFlashNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFlashNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_flash_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentSettingFlashNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFlashNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFlashNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_flash_notification, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentSettingFlashNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingFlashNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (FragmentSettingFlashNotificationBinding)bind(component, view, R.layout.fragment_setting_flash_notification);
  }
}
