/*
 * Declares the typed view fields and five nullable Boolean variables for the home screen layout,
 * as the abstract base that a concrete data binding extends. The static inflate and bind methods
 * create or attach the layout through ViewDataBinding and return the binding, using the default
 * binding component unless one is given. The protected constructor only stores the views it is
 * handed. The variables stay null until a subclass setter writes them, and the getters just read
 * those fields back.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;
import pion.tech.flashcall.framework.customview.ProgressFlashModeCustom;
import pion.tech.flashcall.framework.customview.SwitchButtonCustom;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnActiveFlashCall;

  @NonNull
  public final LinearLayout btnActiveFlashNotification;

  @NonNull
  public final LinearLayout btnActiveFlashSms;

  @NonNull
  public final LinearLayout btnAdvanceSetting;

  @NonNull
  public final LinearLayout btnBuyIap;

  @NonNull
  public final LinearLayout btnBuyIapFlashCallScreen;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final LinearLayout btnFlashCall;

  @NonNull
  public final LinearLayout btnFlashCallSetting;

  @NonNull
  public final ImageView btnFlashControl;

  @NonNull
  public final LinearLayout btnFlashLight;

  @NonNull
  public final LinearLayout btnFlashNotificationSelectApp;

  @NonNull
  public final LinearLayout btnFlashNotificationSetting;

  @NonNull
  public final LinearLayout btnFlashSMSSetting;

  @NonNull
  public final LinearLayout btnGuide;

  @NonNull
  public final LinearLayout btnRingTone;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnShortcut;

  @NonNull
  public final LinearLayout flashCallContainer;

  @NonNull
  public final LinearLayout flashInModeContainer;

  @NonNull
  public final LinearLayout flashNotificationContainer;

  @NonNull
  public final LinearLayout flashSMSContainer;

  @NonNull
  public final LinearLayout funcContainer;

  @NonNull
  public final CardView layoutAds;

  @NonNull
  public final ProgressFlashModeCustom progressFlashModeCustom;

  @NonNull
  public final SwitchButtonCustom swFlashCall;

  @NonNull
  public final SwitchButtonCustom swFlashNotification;

  @NonNull
  public final SwitchButtonCustom swFlashSMS;

  @NonNull
  public final FrameLayout viewGroupAds;

  @Bindable
  protected Boolean mIsFlashCallActive;

  @Bindable
  protected Boolean mIsFlashNotificationActive;

  @Bindable
  protected Boolean mIsFlashSMSActive;

  @Bindable
  protected Boolean mIsFlashCallMode;

  @Bindable
  protected Boolean mIsFlashOn;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks. Each view argument is stored as given, already found in the inflated tree.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnActiveFlashCall, LinearLayout btnActiveFlashNotification,
      LinearLayout btnActiveFlashSms, LinearLayout btnAdvanceSetting, LinearLayout btnBuyIap,
      LinearLayout btnBuyIapFlashCallScreen, LinearLayout btnCamera, LinearLayout btnFlashCall,
      LinearLayout btnFlashCallSetting, ImageView btnFlashControl, LinearLayout btnFlashLight,
      LinearLayout btnFlashNotificationSelectApp, LinearLayout btnFlashNotificationSetting,
      LinearLayout btnFlashSMSSetting, LinearLayout btnGuide, LinearLayout btnRingTone,
      LinearLayout btnSetting, LinearLayout btnShortcut, LinearLayout flashCallContainer,
      LinearLayout flashInModeContainer, LinearLayout flashNotificationContainer,
      LinearLayout flashSMSContainer, LinearLayout funcContainer, CardView layoutAds,
      ProgressFlashModeCustom progressFlashModeCustom, SwitchButtonCustom swFlashCall,
      SwitchButtonCustom swFlashNotification, SwitchButtonCustom swFlashSMS,
      FrameLayout viewGroupAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActiveFlashCall = btnActiveFlashCall;
    this.btnActiveFlashNotification = btnActiveFlashNotification;
    this.btnActiveFlashSms = btnActiveFlashSms;
    this.btnAdvanceSetting = btnAdvanceSetting;
    this.btnBuyIap = btnBuyIap;
    this.btnBuyIapFlashCallScreen = btnBuyIapFlashCallScreen;
    this.btnCamera = btnCamera;
    this.btnFlashCall = btnFlashCall;
    this.btnFlashCallSetting = btnFlashCallSetting;
    this.btnFlashControl = btnFlashControl;
    this.btnFlashLight = btnFlashLight;
    this.btnFlashNotificationSelectApp = btnFlashNotificationSelectApp;
    this.btnFlashNotificationSetting = btnFlashNotificationSetting;
    this.btnFlashSMSSetting = btnFlashSMSSetting;
    this.btnGuide = btnGuide;
    this.btnRingTone = btnRingTone;
    this.btnSetting = btnSetting;
    this.btnShortcut = btnShortcut;
    this.flashCallContainer = flashCallContainer;
    this.flashInModeContainer = flashInModeContainer;
    this.flashNotificationContainer = flashNotificationContainer;
    this.flashSMSContainer = flashSMSContainer;
    this.funcContainer = funcContainer;
    this.layoutAds = layoutAds;
    this.progressFlashModeCustom = progressFlashModeCustom;
    this.swFlashCall = swFlashCall;
    this.swFlashNotification = swFlashNotification;
    this.swFlashSMS = swFlashSMS;
    this.viewGroupAds = viewGroupAds;
  }

  /**
   * Left abstract so the subclass decides how a new value reaches the views; nothing in this class
   * writes mIsFlashCallActive. The same holds for the other four setters.
   */
  public abstract void setIsFlashCallActive(@Nullable Boolean isFlashCallActive);

  @Nullable
  public Boolean getIsFlashCallActive() {
    // Returns null until a value has been set, since the field has no initial value here. The
    // other four getters behave the same way.
    return mIsFlashCallActive;
  }

  public abstract void setIsFlashNotificationActive(@Nullable Boolean isFlashNotificationActive);

  @Nullable
  public Boolean getIsFlashNotificationActive() {
    return mIsFlashNotificationActive;
  }

  public abstract void setIsFlashSMSActive(@Nullable Boolean isFlashSMSActive);

  @Nullable
  public Boolean getIsFlashSMSActive() {
    return mIsFlashSMSActive;
  }

  public abstract void setIsFlashCallMode(@Nullable Boolean isFlashCallMode);

  @Nullable
  public Boolean getIsFlashCallMode() {
    return mIsFlashCallMode;
  }

  public abstract void setIsFlashOn(@Nullable Boolean isFlashOn);

  @Nullable
  public Boolean getIsFlashOn() {
    return mIsFlashOn;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and forwards the parent and attach
    // flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home with the given parent, attach flag and
    // component, and returns the binding typed as FragmentHomeBinding.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left unattached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes fragment_home as the layout id so the binding made for the view belongs to this
    // layout. The result is then cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
