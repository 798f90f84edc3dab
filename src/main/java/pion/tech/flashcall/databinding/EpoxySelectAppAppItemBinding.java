package pion.tech.flashcall.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

public abstract class EpoxySelectAppAppItemBinding extends ViewDataBinding {
  @Bindable
  protected String mAppName;

  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Drawable mDrawable;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected EpoxySelectAppAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppName(@Nullable String appName);

  @Nullable
  public String getAppName() {
    return mAppName;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  @NonNull
  public static EpoxySelectAppAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This Object param should be an instance of
   * DataBindingComponent and will be casted as such before use.
   */
  @Deprecated
  @NonNull
  public static EpoxySelectAppAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; attachToRoot true needs a
    // non-null root.
    return ViewDataBinding.<EpoxySelectAppAppItemBinding>inflateInternal(inflater, R.layout.epoxy_select_app_app_item, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxySelectAppAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This Object param should be an instance of
   * DataBindingComponent and will be casted as such before use.
   */
  @Deprecated
  @NonNull
  public static EpoxySelectAppAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxySelectAppAppItemBinding>inflateInternal(inflater, R.layout.epoxy_select_app_app_item, null, false, component);
  }

  @NonNull
  public static EpoxySelectAppAppItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This Object param should be an instance of
   * DataBindingComponent and will be casted as such before use.
   */
  @Deprecated
  @NonNull
  public static EpoxySelectAppAppItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (EpoxySelectAppAppItemBinding)bind(component, view, R.layout.epoxy_select_app_app_item);
  }
}
