/*
 * Declares the chainable setters a caller uses to configure one selectable app row in an Epoxy
 * list. The setters cover the row's identity, layout, icon drawable, app name, checked flag, click
 * handling, lifecycle and visibility callbacks, and span size. Each setter returns the builder so
 * calls read as one chain. EpoxySelectAppAppItemBindingModel_ implements every method and keeps
 * the values until they are bound to the row's data-binding layout.
 */
package pion.tech.flashcall;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link EpoxySelectAppAppItemBindingModel_}.
 */
@EpoxyBuildScope
public interface EpoxySelectAppAppItemBindingModelBuilder {

  /**
   * The id overloads let a caller key a row by a number, a pair of numbers, a string, a string
   * plus a number, or several keys. Epoxy uses this id to match rows across list updates.
   */
  EpoxySelectAppAppItemBindingModelBuilder id(long id);

  EpoxySelectAppAppItemBindingModelBuilder id(long id1, long id2);

  EpoxySelectAppAppItemBindingModelBuilder id(CharSequence key);

  EpoxySelectAppAppItemBindingModelBuilder id(CharSequence key,
      long id);

  EpoxySelectAppAppItemBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  EpoxySelectAppAppItemBindingModelBuilder id(Number... ids);

  EpoxySelectAppAppItemBindingModelBuilder layout(
      int layoutRes);

  EpoxySelectAppAppItemBindingModelBuilder drawable(Drawable drawable);

  EpoxySelectAppAppItemBindingModelBuilder appName(String appName);

  /**
   * Takes a boxed Boolean, so null is a separate value from false and is passed to the layout as
   * it is.
   */
  EpoxySelectAppAppItemBindingModelBuilder isChecked(Boolean isChecked);

  EpoxySelectAppAppItemBindingModelBuilder onClick(
      View.OnClickListener onClick);

  /**
   * Both onClick overloads fill the same click slot, so the later call wins. This model-aware form
   * hands the listener the model and its holder instead of only the view.
   */
  EpoxySelectAppAppItemBindingModelBuilder onClick(
      OnModelClickListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClick);

  EpoxySelectAppAppItemBindingModelBuilder onBind(
      OnModelBoundListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  EpoxySelectAppAppItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  EpoxySelectAppAppItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  EpoxySelectAppAppItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  EpoxySelectAppAppItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
