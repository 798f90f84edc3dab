/*
 * Fills one language row from a Language object. setLanguage stores the object, marks its dirty
 * bit and asks for a rebind, and executeBindings later copies the name into the text view and the
 * selected state into the radio button. Both the setters and executeBindings touch mDirtyFlags
 * under the object's lock, so a change made during a pass stays marked for the next one. The
 * constructor maps the three tagged views, clears their tags and forces a first pass.
 */
package pion.tech.flashcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.piontech.vn.ui.language.languageobject.Language;

import pion.tech.flashcall.BR;

/**
 * One language row: the root (mView) at slot 0, the name at 1 and the selected mark at 2. One
 * dirty bit for language plus one full-refresh bit.
 */
public class ItemLanguageBindingImpl extends ItemLanguageBinding {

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
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.RadioButton mboundView2;

  public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mView.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RadioButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the flags instead of OR-ing is enough here, because executeBindings treats the
        // full-refresh bit and the language bit the same way.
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
    // Only the language ID is accepted and any other ID returns false; a value that is not a
    // Language throws ClassCastException on the cast.
    if (BR.language == variableId) {
      setLanguage((Language) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLanguage(@Nullable Language Language) {
    this.mLanguage = Language;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.language);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Language language = mLanguage;
    java.lang.String languageName = null;
    boolean languageSelected = false;

    // Mask 0x3 covers both bits, so setLanguage (0x1 & 0x3 = 0x1) and invalidateAll (0x2 & 0x3 =
    // 0x2) each lead to the same full update of both views.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null language the name stays null and selected stays false, so the row shows empty
      // text and an unchecked button.
      if (language != null) {
        languageName = language.getName();
        languageSelected = language.getSelected();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languageName);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, languageSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): language
      flag 1 (0x2L): null
  flag mapping end*/
}
