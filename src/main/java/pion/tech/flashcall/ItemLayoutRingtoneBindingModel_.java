/*
 * Describes one ringtone row for an Epoxy RecyclerView list using data binding. A controller sets
 * the playing flag, the song name and two click Runnables through chained setters, and each setter
 * calls onMutation first so Epoxy can refuse changes once the model has been added. At bind time
 * setDataBindingVariables pushes the four values into the item_layout_ringtone binding. It pushes
 * all of them, or, when given the previous model, only those that differ. equals and hashCode
 * treat the data fields the same way that partial rebind does, so Epoxy's change detection and the
 * rebind agree on what counts as a change. reset clears every field to null.
 */
package pion.tech.flashcall;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Each chained setter returns this, typed as ItemLayoutRingtoneBindingModel_, so calls can be
 * strung together; the four data fields are what the row layout reads.
 */
public class ItemLayoutRingtoneBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemLayoutRingtoneBindingModelBuilder {
  /**
   * These are optional lifecycle callbacks, each null until its setter runs; equals and hashCode
   * look only at whether each one is null, not at which listener it is.
   */
  private OnModelBoundListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Row data goes into the layout's binding variables of the same names; all of it starts null and
   * may stay null, since no setter rejects null.
   */
  private Boolean isPlaying;
  private String nameSong;
  private Runnable clickSong;
  private Runnable clickMore;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first; addWithDebugValidation then records its state, which
    // the later validateStateHasNotChangedSinceAdded checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder model, final int position) {
    // Runs before the view is bound and fails with this message if a setter changed the model
    // after it was added, because the diff already used the old state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder model, final int position) {
    // The bound listener runs before the second check, so a listener that mutates this model is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, model, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ onBind(
      OnModelBoundListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment, so a model that is already added is rejected before
    // any field changes; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder model) {
    // The unbound listener is told only after the base unbind has run.
    super.unbind(model);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, model);
    }
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ onUnbind(
      OnModelUnboundListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder model) {
    // The model's own listener runs before the base handler and receives the model and holder
    // ahead of the state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, model, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, model);
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder model) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, model, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, model);
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLayoutRingtoneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ isPlaying(Boolean isPlaying) {
    onMutation();
    this.isPlaying = isPlaying;
    return this;
  }

  /**
   * Returns the boxed value, which is null when isPlaying was never set or after reset.
   */
  public Boolean isPlaying() {
    return isPlaying;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ nameSong(String nameSong) {
    onMutation();
    this.nameSong = nameSong;
    return this;
  }

  public String nameSong() {
    return nameSong;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ clickSong(Runnable clickSong) {
    onMutation();
    this.clickSong = clickSong;
    return this;
  }

  public Runnable clickSong() {
    return clickSong;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ clickMore(Runnable clickMore) {
    onMutation();
    this.clickMore = clickMore;
    return this;
  }

  public Runnable clickMore() {
    return clickMore;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ id(long id) {
    // Each id overload only delegates to the base class and narrows the return type for chaining;
    // ids, layout and visibility are kept by EpoxyModel, not by the fields here.
    super.id(id);
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ layout(int layoutRes) {
    // Overrides the layout from getDefaultLayout for this instance; that layout must still declare
    // all four variables or setDataBindingVariables throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so a missing one
    // stops the bind with an exception; variables set before the failing one stay set.
    if (!binding.setVariable(BR.isPlaying, isPlaying)) {
      throw new IllegalStateException("The attribute isPlaying was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.nameSong, nameSong)) {
      throw new IllegalStateException("The attribute nameSong was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickSong, clickSong)) {
      throw new IllegalStateException("The attribute clickSong was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.clickMore, clickMore)) {
      throw new IllegalStateException("The attribute clickMore was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Falls back to binding every variable when there is no comparable previous model; a null
    // previousModel also fails instanceof and takes this path.
    if (!(previousModel instanceof ItemLayoutRingtoneBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemLayoutRingtoneBindingModel_ that = (ItemLayoutRingtoneBindingModel_) previousModel;
    // Rebinds only a changed value. Previous true and now false passes the null test and fails
    // equals, so it is set; previous null and now false is caught by the null test; true and true
    // sets nothing.
    if ((this.isPlaying == null) != (that.isPlaying == null)) {
      binding.setVariable(BR.isPlaying, this.isPlaying);
    } else    if (this.isPlaying != null && !this.isPlaying.equals(that.isPlaying)) {
      binding.setVariable(BR.isPlaying, this.isPlaying);
    }
    if ((this.nameSong == null) != (that.nameSong == null)) {
      binding.setVariable(BR.nameSong, this.nameSong);
    } else    if (this.nameSong != null && !this.nameSong.equals(that.nameSong)) {
      binding.setVariable(BR.nameSong, this.nameSong);
    }
    // Callbacks are compared only by whether they are null, the same rule equals uses, so going
    // from one non-null Runnable to another does not call setVariable.
    if ((this.clickSong == null) != (that.clickSong == null)) {
      binding.setVariable(BR.clickSong, this.clickSong);
    }
    if ((this.clickMore == null) != (that.clickMore == null)) {
      binding.setVariable(BR.clickMore, this.clickMore);
    }
  }

  @Override
  public ItemLayoutRingtoneBindingModel_ reset() {
    // Clears listeners and data before the base reset, leaving the model as if newly built; id and
    // layout are left to super.reset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isPlaying = null;
    this.nameSong = null;
    this.clickSong = null;
    this.clickMore = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemLayoutRingtoneBindingModel_)) {
      return false;
    }
    // super.equals compares the base EpoxyModel state, such as id and layout, before any field
    // here is checked.
    if (!super.equals(o)) {
      return false;
    }
    ItemLayoutRingtoneBindingModel_ that = (ItemLayoutRingtoneBindingModel_) o;
    // Listeners count only by presence, so two models with different non-null bound listeners are
    // equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe equality: both null counts as equal, one null as different.
    if (isPlaying != null ? !isPlaying.equals(that.isPlaying) : that.isPlaying != null) {
      return false;
    }
    if (nameSong != null ? !nameSong.equals(that.nameSong) : that.nameSong != null) {
      return false;
    }
    if ((clickSong == null) != (that.clickSong == null)) {
      return false;
    }
    if ((clickMore == null) != (that.clickMore == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, using 1 or 0 for the presence-only fields. With every field
    // null, each step only multiplies by 31, so the result is super.hashCode() times 31 to the
    // eighth power, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isPlaying != null ? isPlaying.hashCode() : 0);
    result = 31 * result + (nameSong != null ? nameSong.hashCode() : 0);
    result = 31 * result + (clickSong != null ? 1 : 0);
    result = 31 * result + (clickMore != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data fields, then appends the base description.
    return "ItemLayoutRingtoneBindingModel_{"
        + "isPlaying=" + isPlaying
        + ", nameSong=" + nameSong
        + ", clickSong=" + clickSong
        + ", clickMore=" + clickMore
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout(int) was not called; its binding must define isPlaying,
    // nameSong, clickSong and clickMore.
    return R.layout.item_layout_ringtone;
  }
}
