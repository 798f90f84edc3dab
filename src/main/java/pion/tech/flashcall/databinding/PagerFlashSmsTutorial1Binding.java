/*
 * Declares the typed view fields and the isHavePermission variable for the data-bound layout
 * pager_flash_sms_tutorial_1; subclasses implement the setter. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with this layout's ID. The bind overloads follow the same path
 * through the base class's bind.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

/**
 * Abstract binding for pager_flash_sms_tutorial_1, with a permission button, a video view and one
 * Boolean variable.
 */
public abstract class PagerFlashSmsTutorial1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnGivePermission;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txvTitle;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected Boolean mIsHavePermission;

  /**
   * _localFieldCount is the number of observable objects the binding tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected PagerFlashSmsTutorial1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGivePermission, LinearLayout linearLayout,
      TextView txvTitle, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGivePermission = btnGivePermission;
    this.linearLayout = linearLayout;
    this.txvTitle = txvTitle;
    this.videoView = videoView;
  }

  public abstract void setIsHavePermission(@Nullable Boolean isHavePermission);

  @Nullable
  public Boolean getIsHavePermission() {
    return mIsHavePermission;
  }

  @NonNull
  public static PagerFlashSmsTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerFlashSmsTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The type argument only fixes the return type. inflateInternal inflates into parent,
    // attaching when asked, and returns the binding made for that view.
    return ViewDataBinding.<PagerFlashSmsTutorial1Binding>inflateInternal(inflater, R.layout.pager_flash_sms_tutorial_1, parent, attachToParent, component);
  }

  @NonNull
  public static PagerFlashSmsTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerFlashSmsTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout params are dropped and the caller must attach
    // the view itself.
    return ViewDataBinding.<PagerFlashSmsTutorial1Binding>inflateInternal(inflater, R.layout.pager_flash_sms_tutorial_1, null, false, component);
  }

  public static PagerFlashSmsTutorial1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerFlashSmsTutorial1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from pager_flash_sms_tutorial_1, or the cast to this type fails.
    return (PagerFlashSmsTutorial1Binding)bind(component, view, R.layout.pager_flash_sms_tutorial_1);
  }
}
