/*
 * Declares the language screen's binding: final references to five views of fragment_language,
 * filled through the protected constructor by a concrete subclass. The static inflate and bind
 * helpers all resolve the layout id fragment_language through ViewDataBinding or its bind method.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLanguageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final RecyclerView rcvLanguage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout toolsBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track; the
   * views are stored exactly as passed.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, FrameLayout layoutAds, RecyclerView rcvLanguage, TextView textView,
      LinearLayout toolsBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutAds = layoutAds;
    this.rcvLanguage = rcvLanguage;
    this.textView = textView;
    this.toolsBar = toolsBar;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, pion.tech.flashcall.R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached, like the four-argument form with root null
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, pion.tech.flashcall.R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    // Binds an existing view that was already inflated from fragment_language, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view; the result is cast to
    // this type.
    return (FragmentLanguageBinding)bind(component, view, pion.tech.flashcall.R.layout.fragment_language);
  }
}
