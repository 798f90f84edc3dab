/*
 * Lists the chained setters available on ItemLayoutRingtoneBindingModel_ inside an Epoxy build
 * scope. They cover ids, the layout, the row's data (isPlaying, nameSong), two click callbacks,
 * and the bind, unbind and visibility listeners. Each one returns the builder, so a row can be
 * configured in a single expression.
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
 * A builder interface for creating {@link ItemLayoutRingtoneBindingModel_}.
 */
@EpoxyBuildScope
public interface ItemLayoutRingtoneBindingModelBuilder {
  /**
   * The id overloads give each row a stable identity, and Epoxy treats models with the same id as
   * the same item across updates.
   */
  ItemLayoutRingtoneBindingModelBuilder id(long id);

  ItemLayoutRingtoneBindingModelBuilder id(long id1, long id2);

  ItemLayoutRingtoneBindingModelBuilder id(CharSequence key);

  ItemLayoutRingtoneBindingModelBuilder id(CharSequence key, long id);

  ItemLayoutRingtoneBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ItemLayoutRingtoneBindingModelBuilder id(Number... ids);

  ItemLayoutRingtoneBindingModelBuilder layout(int layoutRes);

  /**
   * Takes a boxed Boolean, so null is a possible value distinct from false.
   */
  ItemLayoutRingtoneBindingModelBuilder isPlaying(Boolean isPlaying);

  ItemLayoutRingtoneBindingModelBuilder nameSong(String nameSong);

  /**
   * Each click callback is a plain Runnable that takes no arguments.
   */
  ItemLayoutRingtoneBindingModelBuilder clickSong(Runnable clickSong);

  ItemLayoutRingtoneBindingModelBuilder clickMore(Runnable clickMore);

  ItemLayoutRingtoneBindingModelBuilder onBind(
      OnModelBoundListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  ItemLayoutRingtoneBindingModelBuilder onUnbind(
      OnModelUnboundListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  ItemLayoutRingtoneBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  ItemLayoutRingtoneBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  ItemLayoutRingtoneBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
