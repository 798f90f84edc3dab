/*
 * Declares the chainable setters for a header row in the same select-app Epoxy list. The setters
 * cover the id and layout overloads, the header text, the bound, unbound and visibility callbacks,
 * and a span size override. Each returns the builder so the configuration reads as one chain.
 * Unlike the app-row builder, it has no click or checked-state setters, and its only content is a
 * single text value.
 */
package pion.tech.flashcall;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link EpoxySelectAppHeaderBindingModel_}.
 */
@EpoxyBuildScope
public interface EpoxySelectAppHeaderBindingModelBuilder {

  EpoxySelectAppHeaderBindingModelBuilder id(long id);

  EpoxySelectAppHeaderBindingModelBuilder id(long id1, long id2);

  EpoxySelectAppHeaderBindingModelBuilder id(CharSequence key);

  EpoxySelectAppHeaderBindingModelBuilder id(CharSequence key,
      long id);

  EpoxySelectAppHeaderBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  EpoxySelectAppHeaderBindingModelBuilder id(Number... ids);

  EpoxySelectAppHeaderBindingModelBuilder layout(
      int layoutRes);

  /**
   * The header's only content value is this one String. There is no image, flag or click handler
   * alongside it.
   */
  EpoxySelectAppHeaderBindingModelBuilder textHeader(String textHeader);

  EpoxySelectAppHeaderBindingModelBuilder onBind(
      OnModelBoundListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  EpoxySelectAppHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  EpoxySelectAppHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  EpoxySelectAppHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Supplies a callback that Epoxy asks for this row's span count when the list is laid out as a
   * grid.
   */
  EpoxySelectAppHeaderBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
