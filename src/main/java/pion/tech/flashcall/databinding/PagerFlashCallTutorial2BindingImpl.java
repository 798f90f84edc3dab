/*
 * Concrete binding for the second tutorial page that recolors and relabels the apply button from
 * isApplied. It also passes isDisableWhenTesting to both speed seek bars. Each setter ORs its own
 * bit into mDirtyFlags, 0x1 for isApplied and 0x2 for isDisableWhenTesting, and requests a rebind;
 * invalidateAll sets 0x4. executeBindings snapshots and clears the flags under the lock, then
 * redraws the button under mask 0x5 and the seek bars under mask 0x6. A change to one variable
 * therefore leaves the other variable's views untouched.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;
import pion.tech.flashcall.util.Binding_AdapterKt;

public class PagerFlashCallTutorial2BindingImpl extends PagerFlashCallTutorial2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 take views known only by id, while slots 0 to 3 hold the root and the views
        // the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txvTitle, 4);
        sViewsWithIds.put(R.id.txvTimeOn, 5);
        sViewsWithIds.put(R.id.txvTimeOff, 6);
        sViewsWithIds.put(R.id.btnTestFlash, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PagerFlashCallTutorial2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7 used by the mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match the base constructor: 3 is btnApply, 7 is btnTestFlash, 2 and 1
     * are the off and on seek bars, and 6, 5 and 4 are the labels and title.
     */
    private PagerFlashCallTutorial2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the tagged views once they have been captured into fields.
        this.btnApply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbFlashSpeedOff.setTag(null);
        this.sbFlashSpeedOn.setTag(null);
        setRootTag(root);
        // Runs a first bind, so the button and seek bars reflect null variables, which are read as
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so invalidating redraws the button and both seek
                // bars.
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through and return false without touching any state.
        boolean variableSet = true;
        // Any id other than isApplied's and isDisableWhenTesting's returns false.
        if (BR.isApplied == variableId) {
            setIsApplied((Boolean) variable);
        }
        else if (BR.isDisableWhenTesting == variableId) {
            setIsDisableWhenTesting((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsApplied(@Nullable Boolean IsApplied) {
        this.mIsApplied = IsApplied;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5 only, so this triggers the button redraw alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isApplied);
        super.requestRebind();
    }
    @Override
    public void setIsDisableWhenTesting(@Nullable Boolean IsDisableWhenTesting) {
        this.mIsDisableWhenTesting = IsDisableWhenTesting;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6 only, so only the seek bars are updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDisableWhenTesting);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so field change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any setter call that runs afterwards as pending work
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isApplied = mIsApplied;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsApplied = false;
        java.lang.Boolean isDisableWhenTesting = mIsDisableWhenTesting;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenTesting = false;
        int isAppliedInt1BtnApplyAndroidColorBlueBtnApplyAndroidColorOrange = 0;
        java.lang.String isAppliedInt1BtnApplyAndroidStringNextStepBtnApplyAndroidStringApply = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // For example, with isApplied null or false the button shows R.string.apply tinted
                // orange, and with true it shows next_step tinted blue.
                if (isApplied != null) {
                    // read isApplied
                    androidxDatabindingViewDataBindingSafeUnboxIsApplied = androidx.databinding.ViewDataBinding.safeUnbox(isApplied);
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsApplied) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read isApplied ? R.color.blue : R.color.orange
            isAppliedInt1BtnApplyAndroidColorBlueBtnApplyAndroidColorOrange = ((androidxDatabindingViewDataBindingSafeUnboxIsApplied) ? (getColorFromResource(btnApply, R.color.blue)) : (getColorFromResource(btnApply, R.color.orange)));
            // read isApplied ? R.string.next_step : R.string.apply
            isAppliedInt1BtnApplyAndroidStringNextStepBtnApplyAndroidStringApply = ((androidxDatabindingViewDataBindingSafeUnboxIsApplied) ? (btnApply.getResources().getString(R.string.next_step)) : (btnApply.getResources().getString(R.string.apply)));
        }
        // With only 0x2 set, for example, 0x2 & 0x5 is 0, so the button block is skipped and only
        // this unboxing and the seek bar update run.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read safeUnbox(isDisableWhenTesting)
                    androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenTesting = androidx.databinding.ViewDataBinding.safeUnbox(isDisableWhenTesting);
        }
        if ((dirtyFlags & 0x5L) != 0) {



            // setBackgroundTintList exists on View only from API 21, so older devices get the text
            // change only.
            if(getBuildSdkInt() >= 21) {

                this.btnApply.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isAppliedInt1BtnApplyAndroidColorBlueBtnApplyAndroidColorOrange));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApply, isAppliedInt1BtnApplyAndroidStringNextStepBtnApplyAndroidStringApply);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both seek bars receive the same unboxed flag, which is false when the variable is
            // null.
            Binding_AdapterKt.isDisableWhenTesting(this.sbFlashSpeedOff, androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenTesting);
            Binding_AdapterKt.isDisableWhenTesting(this.sbFlashSpeedOn, androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenTesting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
