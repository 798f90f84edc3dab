/*
 * Binds pager_flash_noti_tutorial_3 to two nullable Booleans. isApplied sets the apply button's
 * text and tint, and isDisableWhenTesting goes to the three seek bars through the app's binding
 * adapter. Bit 0x1 tracks isApplied, 0x2 tracks isDisableWhenTesting and 0x4 means a full rebind;
 * the setters and invalidateAll raise these under lock and request a rebind. executeBindings takes
 * and clears the bits, then updates only the views whose mask matches, so changing one flag leaves
 * the other flag's views alone.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class PagerFlashNotiTutorial3BindingImpl extends PagerFlashNotiTutorial3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 are ids without expressions; slots 0 to 4 come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txvTitle, 5);
        sViewsWithIds.put(R.id.txvTimeOn, 6);
        sViewsWithIds.put(R.id.txvTimeOff, 7);
        sViewsWithIds.put(R.id.txvFlashTime, 8);
        sViewsWithIds.put(R.id.btnTestFlash, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public PagerFlashNotiTutorial3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PagerFlashNotiTutorial3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor: btnApply 4, btnTestFlash 9, the off, on and
        // time seek bars 2, 1 and 3, then the text views 8, 7, 6 and 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the four views with expressions had binding tags to clear.
        this.btnApply.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sbFlashSpeedOff.setTag(null);
        this.sbFlashSpeedOn.setTag(null);
        this.sbFlashTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls in both masks, 0x5 and 0x6, so the first
                // pass updates the button and the seek bars.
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
        boolean variableSet = true;
        // The IDs must agree with the notifyPropertyChanged calls in the setters.
        if (BR.isApplied == variableId) {
            setIsApplied((java.lang.Boolean) variable);
        }
        else if (BR.isDisableWhenTesting == variableId) {
            setIsDisableWhenTesting((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsApplied(@Nullable java.lang.Boolean IsApplied) {
        // The value is stored before bit 0x1 is raised, so a pass that sees the bit reads the new
        // value.
        this.mIsApplied = IsApplied;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isApplied);
        super.requestRebind();
    }
    @Override
    public void setIsDisableWhenTesting(@Nullable java.lang.Boolean IsDisableWhenTesting) {
        this.mIsDisableWhenTesting = IsDisableWhenTesting;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so this setter alone never makes the button's text
            // or tint be recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDisableWhenTesting);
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
            // Snapshot and clear happen in one locked step, so a setter running during the pass
            // raises a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnApplyJavaLangStringNextStepBtnApplyAndroidStringApply = null;
        int isAppliedIsAppliedColorBtnApplyAndroidColorOrangeViewDataBindingSafeUnboxBtnApplyAndroidRColorBluePermissionColor = 0;
        boolean safeUnboxIsApplied = false;
        java.lang.Boolean isApplied = mIsApplied;
        java.lang.Boolean isDisableWhenTesting = mIsDisableWhenTesting;

        if ((dirtyFlags & 0x5L) != 0) {



                    // read ViewDataBinding.safeUnbox(isApplied)
                    safeUnboxIsApplied = ViewDataBinding.safeUnbox(isApplied);
                // Bits 0x8 to 0x40 record the chosen branch in the local copy only.
                if((dirtyFlags & 0x5L) != 0) {
                    // For example, TRUE sets 0x10 and 0x40 and picks next_step with blue; FALSE or
                    // null sets 0x8 and 0x20 and picks apply with orange.
                    if(safeUnboxIsApplied) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(isApplied) ? BtnApply.getResources().getString(R.string.next_step) : BtnApply.getResources().getString(R.string.apply)
                    btnApplyJavaLangStringNextStepBtnApplyAndroidStringApply = ((safeUnboxIsApplied) ? (btnApply.getResources().getString(R.string.next_step)) : (btnApply.getResources().getString(R.string.apply)));


                    // read ViewDataBinding.safeUnbox(isApplied) ? getColorFromResource(btnApply, R.color.blue) : getColorFromResource(btnApply, R.color.orange)
                    isAppliedIsAppliedColorBtnApplyAndroidColorOrangeViewDataBindingSafeUnboxBtnApplyAndroidRColorBluePermissionColor = ((safeUnboxIsApplied) ? (getColorFromResource(btnApply, R.color.blue)) : (getColorFromResource(btnApply, R.color.orange)));
        }

        boolean isDisableWhenTestingSafeUnbox = false;
        boolean isDisableWhenTestingSafeUnbox1 = false;
        boolean isDisableWhenTestingSafeUnbox2 = false;
        // For example, setIsDisableWhenTesting(null) leaves dirty bits 0x2, so 0x2 & 0x6 is
        // nonzero and each seek bar receives false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(isDisableWhenTesting)
                isDisableWhenTestingSafeUnbox1 = ViewDataBinding.safeUnbox(isDisableWhenTesting);
                // read ViewDataBinding.safeUnbox(isDisableWhenTesting)
                isDisableWhenTestingSafeUnbox2 = ViewDataBinding.safeUnbox(isDisableWhenTesting);
                // read ViewDataBinding.safeUnbox(isDisableWhenTesting)
                isDisableWhenTestingSafeUnbox = ViewDataBinding.safeUnbox(isDisableWhenTesting);
        }
        // With mask 0x5, only an isApplied change or a full rebind touches the button.
        if ((dirtyFlags & 0x5L) != 0) {
            // setBackgroundTintList needs API 21; below that, only the text is updated.
            if (getBuildSdkInt() >= 21) {

                this.btnApply.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isAppliedIsAppliedColorBtnApplyAndroidColorOrangeViewDataBindingSafeUnboxBtnApplyAndroidRColorBluePermissionColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApply, btnApplyJavaLangStringNextStepBtnApplyAndroidStringApply);
        }
        // Each seek bar gets the unboxed isDisableWhenTesting flag; btnTestFlash and the text
        // views are not passed to the adapter here.
        if ((dirtyFlags & 0x6L) != 0) {

            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.sbFlashSpeedOff, isDisableWhenTestingSafeUnbox2);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.sbFlashSpeedOn, isDisableWhenTestingSafeUnbox1);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.sbFlashTime, isDisableWhenTestingSafeUnbox);
        }
    }
}
