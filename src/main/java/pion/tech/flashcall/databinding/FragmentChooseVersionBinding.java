/*
 * Exposes the views of the fragment_choose_version layout, among them the apply and cancel
 * buttons, two LinearLayout version options and a price container. It adds three nullable states:
 * the Boolean isNoAdsVersion and the Strings giaThat and giaGach. Every static inflate and bind
 * overload resolves through ViewDataBinding with R.layout.fragment_choose_version, and the
 * non-deprecated ones supply DataBindingUtil's default component. The three setters are abstract,
 * so storing a value and refreshing the views happens in a subclass. Each getter returns whatever
 * its field last held, which is null before the first set.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

public abstract class FragmentChooseVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout btnIncludeAdsVersion;

  @NonNull
  public final LinearLayout btnNoAdVersion;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @Bindable
  protected Boolean mIsNoAdsVersion;

  @Bindable
  protected String mGiaThat;

  @Bindable
  protected String mGiaGach;

  /**
   * Takes eight views in field order. btnIncludeAdsVersion, btnNoAdVersion and priceContainer are
   * all LinearLayout, and textView and textView6 are both TextView, so swapping positions within
   * either group would still compile but would bind the wrong view.
   */
  protected FragmentChooseVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, ImageView btnCancel, LinearLayout btnIncludeAdsVersion,
      LinearLayout btnNoAdVersion, LinearLayout priceContainer, TableLayout tableLayout,
      TextView textView, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnIncludeAdsVersion = btnIncludeAdsVersion;
    this.btnNoAdVersion = btnNoAdVersion;
    this.priceContainer = priceContainer;
    this.tableLayout = tableLayout;
    this.textView = textView;
    this.textView6 = textView6;
  }

  public abstract void setIsNoAdsVersion(@Nullable Boolean isNoAdsVersion);

  public Boolean getIsNoAdsVersion() {
    return mIsNoAdsVersion;
  }

  /**
   * Abstract like the other two setters; it accepts null.
   */
  public abstract void setGiaThat(@Nullable String giaThat);

  public String getGiaThat() {
    return mGiaThat;
  }

  public abstract void setGiaGach(@Nullable String giaGach);

  public String getGiaGach() {
    return mGiaGach;
  }

  @NonNull
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the library's result come back as this class. root may be null.
    return ViewDataBinding.<FragmentChooseVersionBinding>inflateInternal(inflater, R.layout.fragment_choose_version, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseVersionBinding>inflateInternal(inflater, R.layout.fragment_choose_version, null, false, component);
  }

  public static FragmentChooseVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one, and casts the result to this
    // type.
    return (FragmentChooseVersionBinding)bind(component, view, R.layout.fragment_choose_version);
  }
}
