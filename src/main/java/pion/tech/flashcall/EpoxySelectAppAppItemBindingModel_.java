/*
 * Holds the state for one selectable app row in an Epoxy list and writes it into a data-binding
 * layout. Callers chain setters that record the icon, name, checked flag and click listener, and
 * each setter calls onMutation first so Epoxy can detect edits. After the row is added to a
 * controller, binding writes the values to the layout's binding variables. It writes either all of
 * them or only those that differ from the previous model. equals and hashCode decide whether Epoxy
 * treats the row as changed, and the pre-bind and post-bind checks make sure the state was not
 * altered after adding or during binding.
 */
package pion.tech.flashcall;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class EpoxySelectAppAppItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EpoxySelectAppAppItemBindingModelBuilder {
  /**
   * Optional lifecycle callbacks. Each stays null until its setter is called, and reset() clears
   * all four.
   */
  private OnModelBoundListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private Drawable drawable;
  private String appName;
  private Boolean isChecked;
  /**
   * Shared by both onClick setters, so whichever one is called last decides the listener.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so Epoxy can reject adding the same model twice and can record the
    // model's state at that moment for the later checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before binding and throws with this message if a setter changed the model after it was
    // added. In that case the list diff already computed would no longer match the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs after the layout variables are set. The check that follows catches
      // any change made to the model during the bind, including one made by this listener.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, ((DataBindingEpoxyModel.DataBindingHolder) object), position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ onBind(
      OnModelBoundListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the assignment, so a change to an already added model is reported
    // before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ onUnbind(
      OnModelUnboundListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the new state. The cast changes nothing
      // because the parameter already has that type.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, ((DataBindingEpoxyModel.DataBindingHolder) object), visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, ((DataBindingEpoxyModel.DataBindingHolder) object), percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ drawable(Drawable drawable) {
    // Every content setter follows this pattern: report the mutation, store the value as given
    // with null allowed, and return this for chaining.
    onMutation();
    this.drawable = drawable;
    return this;
  }

  public Drawable drawable() {
    return drawable;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ appName(String appName) {
    onMutation();
    this.appName = appName;
    return this;
  }

  public String appName() {
    return appName;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ isChecked(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public Boolean isChecked() {
    return isChecked;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ onClick(OnModelClickListener<EpoxySelectAppAppItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears the slot. Otherwise the listener is wrapped in a View.OnClickListener
    // that calls it with this model and its holder.
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  /**
   * The id, layout, span and show/hide overrides below only delegate to the base class and narrow
   * the return type, so chains keep this model's type.
   */
  @Override
  public EpoxySelectAppAppItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ id(CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // Each value goes to a fixed binding variable id. A false return means the layout declares no
    // such variable, and that is treated as a setup error.
    if (!binding.setVariable(BR.drawable, this.drawable)) {
      throw new IllegalStateException("The attribute drawable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The checks run in this order, so when several variables are missing from the layout, only
    // the first one is reported.
    if (!binding.setVariable(BR.appName, this.appName)) {
      throw new IllegalStateException("The attribute appName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isChecked, this.isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, this.onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel previousModel) {
    // Falls back to a full bind when there is no previous model of this class to compare against.
    // instanceof is false for null, so a null previous model also takes this path.
    if (!(previousModel instanceof EpoxySelectAppAppItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    EpoxySelectAppAppItemBindingModel_ that = (EpoxySelectAppAppItemBindingModel_) previousModel;
    // Only variables that differ from the previous model are set again, and these calls ignore the
    // result of setVariable. drawable and onClick are set again only when one side is null and the
    // other is not. appName and isChecked use equals: going from "A" to "B" sets appName again,
    // and null to null does not.
    if ((this.drawable == null) != (that.drawable == null)) {
      binding.setVariable(BR.drawable, this.drawable);
    }
    if ((this.appName != null) ? !this.appName.equals(that.appName) : that.appName != null) {
      binding.setVariable(BR.appName, this.appName);
    }
    if ((this.isChecked != null) ? !this.isChecked.equals(that.isChecked) : that.isChecked != null) {
      binding.setVariable(BR.isChecked, this.isChecked);
    }
    if ((this.onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, this.onClick);
    }
  }

  @Override
  public EpoxySelectAppAppItemBindingModel_ reset() {
    // Clears every field this class adds, then lets the base class reset its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.drawable = null;
    this.appName = null;
    this.isChecked = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy's diff relies on this: two models with the same id that are not equal cause the row to
    // be rebound.
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxySelectAppAppItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxySelectAppAppItemBindingModel_ that = (EpoxySelectAppAppItemBindingModel_) o;
    // The four callbacks, drawable and onClick count only by being present or absent. appName and
    // isChecked compare by value, and two nulls count as equal.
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
    if ((drawable == null) != (that.drawable == null)) {
      return false;
    }
    if ((appName != null) ? !appName.equals(that.appName) : that.appName != null) {
      return false;
    }
    if ((isChecked != null) ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash the same: presence-only fields add 1 or 0, and value
    // fields add their own hash. Example: with base hash h and no callbacks, the result after the
    // four callback steps is 31^4·h. A present drawable then gives 31^5·h + 1, with int overflow
    // wrapping silently.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (drawable != null ? 1 : 0);
    _result = 31 * _result + (appName != null ? appName.hashCode() : 0);
    _result = 31 * _result + (isChecked != null ? isChecked.hashCode() : 0);
    _result = 31 * _result + (onClick != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The base class description is appended after the row fields, and the callbacks are left out.
    return "EpoxySelectAppAppItemBindingModel_{" +
        "drawable=" + drawable +
        ", appName=" + appName +
        ", isChecked=" + isChecked +
        ", onClick=" + onClick +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when layout(int) was never called on this model.
    return R.layout.epoxy_select_app_app_item;
  }
}
