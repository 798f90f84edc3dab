/*
 * Implements the flash-call settings binding: it maps the inflated view tree into a fixed array of
 * slots, hands those views to the base class, and keeps eight of them in step with one Boolean
 * variable. A dirty mask records what changed: bit 0x1 is set by setIsDisableWhenTesting and bit
 * 0x2 by invalidateAll. Each write calls requestRebind; the later executeBindings pass takes and
 * clears the mask under the object's lock, turns the nullable Boolean into a plain boolean with
 * null read as false, and passes it to Binding_AdapterKt.isDisableWhenTesting for each of the
 * eight views.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class FragmentSettingFlashCallBindingImpl extends FragmentSettingFlashCallBinding {

    /**
     * No included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for the views found by id; slot 0 is the root and slots 1 to 8 are the views
        // updated in executeBindings, so these take slots 9 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolsBar, 9);
        sViewsWithIds.put(R.id.btnBack, 10);
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.btnTestFlash, 12);
        sViewsWithIds.put(R.id.btnApply, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 14 is the slot count: root at 0, eight bound views at 1 to 8, five id-only views at 9 to 13.
     */
    public FragmentSettingFlashCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingFlashCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched fields, matching onFieldChange; the casts follow the base constructor's
        // order, e.g. textView3 is slot 2 and textView2 is slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the root and of the eight updated views now that their slots are
        // filled.
        this.imvFlashIcon.setTag(null);
        this.imvFlashOffIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbFlashSpeedOff.setTag(null);
        this.sbFlashSpeedOn.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.txvFlashOffTime.setTag(null);
        this.txvFlashOnTime.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings, so the views get the null-as-false state before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone sends executeBindings through
                // every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the writers' lock; true from construction until an executeBindings pass
        // clears the mask.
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
        // Any id other than isDisableWhenTesting's is ignored and reported with false.
        if (BR.isDisableWhenTesting == variableId) {
            // A non-Boolean value throws ClassCastException here; null passes the cast and is
            // stored as null.
            setIsDisableWhenTesting((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDisableWhenTesting(@Nullable java.lang.Boolean IsDisableWhenTesting) {
        // Stored before the flag is set, so the pass that follows reads the new value.
        this.mIsDisableWhenTesting = IsDisableWhenTesting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDisableWhenTesting);
        // Repeated setter calls before the pass only OR in the same bit, so one pass applies the
        // latest value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step; a setter that runs during this pass sets a
        // fresh bit that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsDisableWhenTesting = mIsDisableWhenTesting;
        boolean isDisableWhenTestingJavaLangObjectNull = false;
        boolean isDisableWhenTesting = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox reads null as false, so only Boolean.TRUE gives true: null gives false,
            // FALSE gives false, TRUE gives true.
            isDisableWhenTestingJavaLangObjectNull = (ViewDataBinding.safeUnbox(IsDisableWhenTesting)) ? androidx.databinding.ViewDataBinding.safeUnbox(IsDisableWhenTesting) : false;
        if (isDisableWhenTestingJavaLangObjectNull) {
            isDisableWhenTesting = true;
        }
        }
        // With bit 0x1 or 0x2 set, all eight views get the same boolean; with no dirty bit the
        // adapter is not called.
        if ((dirtyFlags & 0x3L) != 0) {
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.imvFlashIcon, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.imvFlashOffIcon, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.sbFlashSpeedOff, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.sbFlashSpeedOn, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.textView2, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.textView3, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.txvFlashOffTime, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.txvFlashOnTime, isDisableWhenTesting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDisableWhenTesting
        flag 1 (0x2L): null
    flag mapping end*/
}
