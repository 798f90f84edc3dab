/*
 * Describes one header row in an Epoxy list. Callers set textHeader and optional listeners through
 * chained setters, Epoxy binds the model to R.layout.epoxy_select_app_header, and
 * setDataBindingVariables copies textHeader into the layout's binding. Every setter calls
 * onMutation first, and the pre-bind and post-bind hooks check that the model has not changed
 * since it was added to a controller. equals and hashCode use textHeader and whether each listener
 * is set, and Epoxy's diffing compares these to decide whether a row must be rebound.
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
 * Epoxy model for R.layout.epoxy_select_app_header that pushes textHeader into the layout's
 * data-binding variable.
 */
public class EpoxySelectAppHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EpoxySelectAppHeaderBindingModelBuilder {
  /**
   * Each listener field stays null until its setter runs; equality checks only whether it is null,
   * not which listener it holds.
   */
  private OnModelBoundListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The only data the layout receives; null is allowed and is passed through to the binding.
   */
  private String textHeader;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the controller's debug checks after the base class has added it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder model, final int position) {
    // Fails if the model's state differs from its state when it was added, which catches setters
    // called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder model, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, model, position);
    }
    // Runs after the bound listener, so a listener that changes the model also trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ onBind(
      OnModelBoundListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the assignment, so a model that is already added is rejected before
    // any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder model) {
    // The base unbind runs before the listener is told.
    super.unbind(model);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, model);
    }
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder model) {
    // The listener is told before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, model, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, model);
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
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
  public EpoxySelectAppHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxySelectAppHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ textHeader(String textHeader) {
    // Changing the text after the model has been added fails here through onMutation.
    onMutation();
    this.textHeader = textHeader;
    return this;
  }

  public String textHeader() {
    return textHeader;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no textHeader variable, so a layout
    // mismatch becomes an immediate exception on a full bind.
    if (!binding.setVariable(BR.textHeader, textHeader)) {
      throw new IllegalStateException("The attribute textHeader was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every variable is set.
    if (!(previousModel instanceof EpoxySelectAppHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    EpoxySelectAppHeaderBindingModel_ that = (EpoxySelectAppHeaderBindingModel_) previousModel;
    // Null-safe comparison: "Apps" against "Apps" skips setVariable, while "Apps" against null or
    // null against "Apps" sets it. This way an unchanged row does no binding work.
    if ((this.textHeader != null) ? !this.textHeader.equals(that.textHeader) : that.textHeader != null) {
      binding.setVariable(BR.textHeader, this.textHeader);
    }
  }

  @Override
  public EpoxySelectAppHeaderBindingModel_ reset() {
    // Clears every field this class adds before the base reset, which leaves the model as if it
    // were newly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.textHeader = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxySelectAppHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxySelectAppHeaderBindingModel_ that = (EpoxySelectAppHeaderBindingModel_) o;
    // Two models with different non-null listeners still compare equal here, so swapping one
    // listener for another does not by itself cause a rebind.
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
    if (textHeader != null ? !textHeader.equals(that.textHeader) : that.textHeader != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0. With all four listeners set and textHeader null, starting from a
    // base hash h the result is 31^5·h + 954304 (923521 + 29791 + 961 + 31), wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textHeader != null ? textHeader.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only textHeader is printed here, and the base class's string follows it.
    return "EpoxySelectAppHeaderBindingModel_{"
        + "textHeader=" + textHeader
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called on this model.
    return R.layout.epoxy_select_app_header;
  }
}
