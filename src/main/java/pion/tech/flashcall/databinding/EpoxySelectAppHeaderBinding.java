package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

public abstract class EpoxySelectAppHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mTextHeader;

  /**
   * _localFieldCount is the number of observable fields watched; the Impl passes 0.
   */
  protected EpoxySelectAppHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTextHeader(@Nullable String textHeader);

  @Nullable
  public String getTextHeader() {
    return mTextHeader;
  }

  @NonNull
  public static EpoxySelectAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This Object param should be an instance of
   * DataBindingComponent and will be casted as such before use.
   */
  @Deprecated
  @NonNull
  public static EpoxySelectAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is cast to DataBindingComponent; attachToRoot true needs
    // a non-null root.
    return ViewDataBinding.<EpoxySelectAppHeaderBinding>inflateInternal(inflater, R.layout.epoxy_select_app_header, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxySelectAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This Object param should be an instance of
   * DataBindingComponent and will be casted as such before use.
   */
  @Deprecated
  @NonNull
  public static EpoxySelectAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxySelectAppHeaderBinding>inflateInternal(inflater, R.layout.epoxy_select_app_header, null, false, component);
  }

  @NonNull
  public static EpoxySelectAppHeaderBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This Object param should be an instance of
   * DataBindingComponent and will be casted as such before use.
   */
  @Deprecated
  @NonNull
  public static EpoxySelectAppHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on epoxy_select_app_header mapping to this binding class.
    return (EpoxySelectAppHeaderBinding)bind(component, view, R.layout.epoxy_select_app_header);
  }
}
