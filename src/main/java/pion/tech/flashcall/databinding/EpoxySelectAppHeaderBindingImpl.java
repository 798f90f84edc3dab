/*
 * Implements the header item binding for a single text view showing mTextHeader. setTextHeader
 * stores the text, marks bit 0x1 and requests a rebind. executeBindings then copies the text into
 * the view when that bit or the refresh bit 0x2 is set. Both sides read and write mDirtyFlags
 * under the same lock.
 */
package pion.tech.flashcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.BR;

public class EpoxySelectAppHeaderBindingImpl extends EpoxySelectAppHeaderBinding {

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
  private final android.widget.TextView txvHeader;

  public EpoxySelectAppHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has one bound view, so mapBindings returns a one-element array whose slot 0 is
    // the header text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private EpoxySelectAppHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.txvHeader = (android.widget.TextView) bindings[0];
    this.txvHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh and is covered by the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than textHeader's returns false.
    if (BR.textHeader == variableId) {
      setTextHeader((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The text is stored before the bit is set, so the pass triggered by requestRebind reads the new
   * value.
   */
  public void setTextHeader(@Nullable String TextHeader) {
    this.mTextHeader = TextHeader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.textHeader);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (count 0 in the constructor), so there is nothing to react
   * to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock, so a header set during this pass marks a new bit for the
    // following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textHeader = mTextHeader;

    // Both a new header (0x1) and a full refresh (0x2) pass the 0x3 mask; with mask 0x3, flags 0x1
    // give 0x1 and the text is written.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvHeader, textHeader);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): textHeader
    flag mapping end*/
}
