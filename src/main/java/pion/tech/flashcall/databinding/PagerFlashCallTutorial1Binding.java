/*
 * Abstract data-binding base for the first flash-call tutorial page, holding four views as final
 * fields and a nullable Boolean isHavePermission variable. PagerFlashCallTutorial1BindingImpl
 * implements the setter and redraws the views. This class only stores references and offers static
 * factories. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass this page's layout id to
 * ViewDataBinding's inflate or bind helpers.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

public abstract class PagerFlashCallTutorial1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnGivePermission;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView txvTitle;

  /**
   * Backing value of the bindable variable; it stays null until a setter runs, and the redraw code
   * treats null as false.
   */
  @Bindable
  protected Boolean mIsHavePermission;

  /**
   * Each view argument is stored once, so the subclass must pass them in this exact order from its
   * bindings array.
   */
  protected PagerFlashCallTutorial1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGivePermission, ImageView imgTutorial, View splitView, TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGivePermission = btnGivePermission;
    this.imgTutorial = imgTutorial;
    this.splitView = splitView;
    this.txvTitle = txvTitle;
  }

  /**
   * Implementations must store the value in mIsHavePermission and schedule a rebind, because the
   * getter only reads that field.
   */
  public abstract void setIsHavePermission(@Nullable Boolean isHavePermission);

  @Nullable
  public Boolean getIsHavePermission() {
    return mIsHavePermission;
  }

  @NonNull
  public static PagerFlashCallTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerFlashCallTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Handles inflation and attaching to parent, then returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<PagerFlashCallTutorial1Binding>inflateInternal(inflater, R.layout.pager_flash_call_tutorial_1, parent, attachToParent, component);
  }

  @NonNull
  public static PagerFlashCallTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerFlashCallTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<PagerFlashCallTutorial1Binding>inflateInternal(inflater, R.layout.pager_flash_call_tutorial_1, null, false, component);
  }

  public static PagerFlashCallTutorial1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerFlashCallTutorial1Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first to ViewDataBinding's static bind, then casts the result to this
    // page's binding type.
    return (PagerFlashCallTutorial1Binding)bind(component, view, R.layout.pager_flash_call_tutorial_1);
  }
}
