/*
 * Binds the fragment_setting_flash_sms layout to one nullable Boolean, isDisableWhenTesting, and
 * passes it to twelve views through the app's isDisableWhenTesting binding adapter. The
 * constructor maps the inflated views into a slot array, gives most of them to the base class and
 * keeps four itself, then calls invalidateAll so the first pass binds everything. The setter and
 * invalidateAll record changes as bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits and applies the value.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class FragmentSettingFlashSmsBindingImpl extends FragmentSettingFlashSmsBinding {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array:
     * slots 13 to 18 come from here, and the lower slots come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolsBar, 13);
        sViewsWithIds.put(R.id.btnBack, 14);
        sViewsWithIds.put(R.id.btnTestFlash, 15);
        sViewsWithIds.put(R.id.btnApply, 16);
        sViewsWithIds.put(R.id.layoutAds, 17);
        sViewsWithIds.put(R.id.viewGroupAds, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentSettingFlashSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, 19, must be at least one more than the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingFlashSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so each slot must match the
        // view type at that position. The 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so these views'
        // tags are free for other use.
        this.imvFlashIcon.setTag(null);
        this.imvFlashOffIcon.setTag(null);
        this.imvFlashTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sbFlashSpeedOff.setTag(null);
        this.sbFlashSpeedOn.setTag(null);
        this.sbFlashTime.setTag(null);
        this.txvFlashOffTime.setTag(null);
        this.txvFlashOnTime.setTag(null);
        this.txvFlashTime.setTag(null);
        // Stores this binding in the root's tag so it can be found from the view later.
        setRootTag(root);
        // Runs last so that every field is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. executeBindings tests mask 0x3, so it applies the
                // value even when the variable was never set, taking null as false.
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
        // Unknown ids leave state untouched and return false.
        if (BR.isDisableWhenTesting == variableId) {
            setIsDisableWhenTesting((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDisableWhenTesting(@Nullable java.lang.Boolean IsDisableWhenTesting) {
        // The value is stored before bit 0x1 is raised, so a pass that finds the bit reads the new
        // value.
        this.mIsDisableWhenTesting = IsDisableWhenTesting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are notified first, then a rebind is scheduled rather than run
        // here.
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
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass raises a fresh bit and causes another pass, so the change is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsDisableWhenTesting = mIsDisableWhenTesting;
        boolean isDisableWhenTestingJavaLangObjectNull = false;
        boolean isDisableWhenTesting = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // Both branches reduce to the unboxed value with null taken as false: TRUE gives true,
            // while FALSE or null gives false, and the flag below copies that.
            isDisableWhenTestingJavaLangObjectNull = (ViewDataBinding.safeUnbox(IsDisableWhenTesting)) ? androidx.databinding.ViewDataBinding.safeUnbox(IsDisableWhenTesting) : false;
        if (isDisableWhenTestingJavaLangObjectNull) {
            isDisableWhenTesting = true;
        }
        }
        // The same mask guards the writes, so a pass with neither the variable bit nor the
        // full-rebind bit leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view gets the same flag: the three icons, the three private text views, the
            // three seek bars and the three time labels.
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.imvFlashIcon, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.imvFlashOffIcon, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.imvFlashTime, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.mboundView10, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.mboundView2, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.mboundView6, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.sbFlashSpeedOff, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.sbFlashSpeedOn, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.sbFlashTime, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.txvFlashOffTime, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.txvFlashOnTime, isDisableWhenTesting);
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.txvFlashTime, isDisableWhenTesting);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDisableWhenTesting
        flag 1 (0x2L): null
    flag mapping end*/
}
