/*
 * Declares the typed view fields and one bindable variable, isCallAppShow, for the app selection
 * layout, built on the data binding base class. Each inflate and bind overload ends in the base
 * class's inflateInternal or bind with this layout's id. That call yields the concrete subclass,
 * which fills these fields and applies the variable. Setting isCallAppShow through the abstract
 * setter drives the text colors and visibility the subclass writes. Reading it back gives the last
 * value set, which may be null.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import pion.tech.flashcall.R;

public abstract class FragmentSelectAppBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the subclass constructor from its mapped views. None is looked
   * up again.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnCallApp;

  @NonNull
  public final TextView btnCancelSearch;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout btnToolApps;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView rcvSelectedApp;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final LinearLayout tabListApp;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout toolsBar;

  @NonNull
  public final TextView txvNoApp;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last value passed to setIsCallAppShow. It is null until then, and the subclass reads
   * null as false.
   */
  @Bindable
  protected Boolean mIsCallAppShow;

  /**
   * Receives views already located by the subclass, in parameter order. _localFieldCount is the
   * number of observed fields, which the subclass passes as 0.
   */
  protected FragmentSelectAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnCallApp,
      @NonNull TextView btnCancelSearch, @NonNull ImageView btnSearch,
      @NonNull LinearLayout btnToolApps, @NonNull EditText edtSearch,
      @NonNull LinearLayout loadingView, @NonNull RecyclerView rcvSelectedApp,
      @NonNull LinearLayout searchContainer, @NonNull View splitView,
      @NonNull LinearLayout tabListApp, @NonNull TextView textView9,
      @NonNull ConstraintLayout toolsBar, @NonNull TextView txvNoApp, @NonNull TextView txvTitle,
      @NonNull ViewPager2 viewPager) {
    // The base class stores the root and the component before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCallApp = btnCallApp;
    this.btnCancelSearch = btnCancelSearch;
    this.btnSearch = btnSearch;
    this.btnToolApps = btnToolApps;
    this.edtSearch = edtSearch;
    this.loadingView = loadingView;
    this.rcvSelectedApp = rcvSelectedApp;
    this.searchContainer = searchContainer;
    this.splitView = splitView;
    this.tabListApp = tabListApp;
    this.textView9 = textView9;
    this.toolsBar = toolsBar;
    this.txvNoApp = txvNoApp;
    this.txvTitle = txvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies observers and schedules a rebind.
   */
  public abstract void setIsCallAppShow(@Nullable Boolean isCallAppShow);

  @Nullable
  public Boolean getIsCallAppShow() {
    // Returns the stored field, so it reflects only values set through the setter or setVariable,
    // never the view state.
    return mIsCallAppShow;
  }

  @NonNull
  public static FragmentSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_select_app and returns the binding mapped to that layout.
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentSelectAppBinding>inflateInternal(inflater, R.layout.fragment_select_app, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; no parent, so the tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentSelectAppBinding>inflateInternal(inflater, R.layout.fragment_select_app, null, false, component);
  }

  public static FragmentSelectAppBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class registered for this layout id. The cast assumes the
    // view was inflated from fragment_select_app.
    return (FragmentSelectAppBinding)bind(component, view, R.layout.fragment_select_app);
  }
}
