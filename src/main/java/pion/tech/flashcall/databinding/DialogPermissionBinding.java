/*
 * Declares the data-binding surface of the dialog_permission layout: five clickable views (one
 * close ImageView and four LinearLayout rows) plus four nullable Boolean properties that the
 * concrete binding turns into row appearance. Setters are abstract so the subclass can mark dirty
 * state and schedule a rebind, while getters just return the stored field. Every inflate and bind
 * overload routes into ViewDataBinding with the dialog_permission layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnPhoneCamera;

  @NonNull
  public final LinearLayout btnQueryAllPackage;

  @NonNull
  public final LinearLayout btnReadPhoneState;

  @NonNull
  public final LinearLayout btnWriteSetting;

  /**
   * Written by the subclass setter and null until then; a null value is treated as false when it
   * is bound to views.
   */
  @Bindable
  protected Boolean mIsPhoneCamera;

  @Bindable
  protected Boolean mIsQueryAllPackage;

  @Bindable
  protected Boolean mIsReadPhoneState;

  @Bindable
  protected Boolean mIsWriteSetting;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout btnPhoneCamera, LinearLayout btnQueryAllPackage,
      LinearLayout btnReadPhoneState, LinearLayout btnWriteSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPhoneCamera = btnPhoneCamera;
    this.btnQueryAllPackage = btnQueryAllPackage;
    this.btnReadPhoneState = btnReadPhoneState;
    this.btnWriteSetting = btnWriteSetting;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, rather than updating
   * views at once.
   */
  public abstract void setIsPhoneCamera(@Nullable Boolean isPhoneCamera);

  @Nullable
  public Boolean getIsPhoneCamera() {
    return mIsPhoneCamera;
  }

  public abstract void setIsQueryAllPackage(@Nullable Boolean isQueryAllPackage);

  @Nullable
  public Boolean getIsQueryAllPackage() {
    return mIsQueryAllPackage;
  }

  public abstract void setIsReadPhoneState(@Nullable Boolean isReadPhoneState);

  @Nullable
  public Boolean getIsReadPhoneState() {
    return mIsReadPhoneState;
  }

  public abstract void setIsWriteSetting(@Nullable Boolean isWriteSetting);

  @Nullable
  public Boolean getIsWriteSetting() {
    return mIsWriteSetting;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view itself.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
