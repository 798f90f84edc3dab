/*
 * Implements the select-app list item binding by mapping four layout views and pushing four
 * variables into them. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears the bits under the lock and updates only the
 * views whose inputs changed. invalidateAll sets a bit that every mask includes, so a full refresh
 * touches all four views.
 */
package pion.tech.flashcall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;
import pion.tech.flashcall.util.Binding_AdapterKt;

public class EpoxySelectAppAppItemBindingImpl extends EpoxySelectAppAppItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout appItemLayout;
  @NonNull
  private final android.widget.ImageView imvAppIcon;
  @NonNull
  private final android.widget.TextView txvAppName;
  @NonNull
  private final android.widget.ImageView imvCheck;

  public EpoxySelectAppAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the 4 layout views into an array by index, which the private constructor
    // reads by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EpoxySelectAppAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable objects are tracked, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0);
    this.appItemLayout = (android.widget.LinearLayout) bindings[0];
    this.appItemLayout.setTag(null);
    this.imvAppIcon = (android.widget.ImageView) bindings[1];
    this.imvAppIcon.setTag(null);
    this.txvAppName = (android.widget.TextView) bindings[2];
    this.txvAppName.setTag(null);
    this.imvCheck = (android.widget.ImageView) bindings[3];
    this.imvCheck.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind every view, so a new item shows its defaults even before any
    // setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is included in the 0x11, 0x12, 0x14 and 0x18 masks, so the next pass updates all
        // four views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Maps BR ids to the typed setters by casting the value. A wrong type for a known id throws
   * ClassCastException, and an unknown id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.appName == variableId) {
      setAppName((String) variable);
    }
    else if (BR.isChecked == variableId) {
      setIsChecked((Boolean) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.drawable == variableId) {
      setDrawable((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows the same order: store the value, mark its bit, notify property observers,
   * then schedule a rebind.
   */
  public void setAppName(@Nullable String AppName) {
    this.mAppName = AppName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.appName);
    super.requestRebind();
  }
  public void setIsChecked(@Nullable Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isChecked);
    super.requestRebind();
  }
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }
  public void setDrawable(@Nullable Drawable Drawable) {
    this.mDrawable = Drawable;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.drawable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together means a setter that races with this pass sets a fresh
    // bit, which the next pass picks up.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String appName = mAppName;
    java.lang.Boolean isChecked = mIsChecked;
    android.view.View.OnClickListener onClick = mOnClick;
    android.graphics.drawable.Drawable drawable = mDrawable;
    android.graphics.drawable.Drawable imvCheckAndroidDrawableIcSelectedImvCheckAndroidDrawableIcUnselect = null;

    // Runs when isChecked changed or on a full refresh. safeUnbox maps null to false, so a null
    // isChecked picks ic_check_unselect and true picks ic_check_selected.
    if ((dirtyFlags & 0x12L) != 0) {
      // read boolean safeUnbox
      boolean booleanIfTrueTrueElseFalse = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
      if((dirtyFlags & 0x12L) != 0) {
        if(booleanIfTrueTrueElseFalse) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }

        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imvCheck.getContext(), isChecked ? R.drawable.ic_check_selected : R.drawable.ic_check_unselect)
        imvCheckAndroidDrawableIcSelectedImvCheckAndroidDrawableIcUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(imvCheck.getContext(), booleanIfTrueTrueElseFalse ? R.drawable.ic_check_selected : R.drawable.ic_check_unselect);
    }
    // Runs on bit 0x4 (onClick) or the refresh bit; a null listener removes the click handler from
    // the row.
    if ((dirtyFlags & 0x14L) != 0) {
      appItemLayout.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      Binding_AdapterKt.setImageViaDrawable(this.imvAppIcon, drawable);
    }
    // Example: after only setAppName, dirtyFlags is 0x1, so only this mask is nonzero and only the
    // name text is updated.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAppName, appName);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvCheck, imvCheckAndroidDrawableIcSelectedImvCheckAndroidDrawableIcUnselect);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appName
      flag 1 (0x2L): isChecked
      flag 2 (0x4L): onClick
      flag 3 (0x8L): drawable
      flag 4 (0x10L): null
      flag 5 (0x20L): isChecked ? R.drawable.ic_check_selected : R.drawable.ic_check_unselect (false branch)
      flag 6 (0x40L): isChecked ? R.drawable.ic_check_selected : R.drawable.ic_check_unselect (true branch)
    flag mapping end*/
}
