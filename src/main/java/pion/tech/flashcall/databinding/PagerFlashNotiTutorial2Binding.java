/*
 * Declares the views of the app picker page as public final fields and offers static inflate and
 * bind entry points. The forms without a component fetch DataBindingUtil's default component and
 * forward to the deprecated forms. Those hand the layout id to ViewDataBinding's inflateInternal
 * or bind. The concrete subclass then receives the mapped views through the protected constructor,
 * so callers get typed access to the views and nothing more.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pion.tech.flashcall.R;

/**
 * Abstract binding for pager_flash_noti_tutorial_2: the app picker page with its search field, the
 * selected and unselected app lists, a loading circle and the next-step button. No variables.
 */
public abstract class PagerFlashNotiTutorial2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar progressCircle;

  @NonNull
  public final RecyclerView rcvAppSelected;

  @NonNull
  public final RecyclerView rcvUnselectedApp;

  @NonNull
  public final LinearLayout selectView;

  @NonNull
  public final TextView txvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, since there are no observable fields, and supplies
   * each view already cast from its mapped slot.
   */
  protected PagerFlashNotiTutorial2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNextStep, EditText edtSearch, ProgressBar progressCircle,
      RecyclerView rcvAppSelected, RecyclerView rcvUnselectedApp, LinearLayout selectView,
      TextView txvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.edtSearch = edtSearch;
    this.progressCircle = progressCircle;
    this.rcvAppSelected = rcvAppSelected;
    this.rcvUnselectedApp = rcvUnselectedApp;
    this.selectView = selectView;
    this.txvTitle = txvTitle;
  }

  @NonNull
  public static PagerFlashNotiTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerFlashNotiTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true needs a non-null parent; the component arrives as Object and is cast to
    // DataBindingComponent before use.
    return ViewDataBinding.<PagerFlashNotiTutorial2Binding>inflateInternal(inflater, R.layout.pager_flash_noti_tutorial_2, parent, attachToParent, component);
  }

  @NonNull
  public static PagerFlashNotiTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerFlashNotiTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree itself.
    return ViewDataBinding.<PagerFlashNotiTutorial2Binding>inflateInternal(inflater, R.layout.pager_flash_noti_tutorial_2, null, false, component);
  }

  public static PagerFlashNotiTutorial2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerFlashNotiTutorial2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from pager_flash_noti_tutorial_2, so that
    // bind returns this binding type.
    return (PagerFlashNotiTutorial2Binding)bind(component, view, R.layout.pager_flash_noti_tutorial_2);
  }
}
