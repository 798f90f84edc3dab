/*
 * Pushes five nullable Boolean states onto the advance-setting switches and rows through a bit
 * mask of pending changes. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock, notifies property listeners and asks for a rebind. executeBindings later takes and
 * clears the mask and touches only the views whose bits are set, or all of them when the shared
 * invalidate-all bit 0x20 is set. A null state is unboxed as false, so its switch shows unchecked
 * and, for the schedule and battery rows, the row gets alpha 0.3. The constructor maps the
 * inflated view tree into a 27-slot array and ends with invalidateAll, so the first pass applies
 * every state.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pion.tech.flashcall.BR;

public class FragmentAdvanceSettingBindingImpl extends FragmentAdvanceSettingBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots 9 to 26 for views that mapBindings places by id. Slots 0 to 8
     * have no entry here and are found through the tags the layout puts on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pion.tech.flashcall.R.id.toolsBar, 9);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnBack, 10);
        sViewsWithIds.put(pion.tech.flashcall.R.id.txvTitle, 11);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnSearch, 12);
        sViewsWithIds.put(pion.tech.flashcall.R.id.searchContainer, 13);
        sViewsWithIds.put(pion.tech.flashcall.R.id.edtSearch, 14);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnCancelSearch, 15);
        sViewsWithIds.put(pion.tech.flashcall.R.id.flashInModeView, 16);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnActiveRingtone, 17);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnActiveVibrate, 18);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnActiveMute, 19);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnActiveDisableWhenBatteryLow, 20);
        sViewsWithIds.put(pion.tech.flashcall.R.id.txvBattery, 21);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnActiveSchedule, 22);
        sViewsWithIds.put(pion.tech.flashcall.R.id.txvStartTime, 23);
        sViewsWithIds.put(pion.tech.flashcall.R.id.txvEndTime, 24);
        sViewsWithIds.put(pion.tech.flashcall.R.id.layoutAds, 25);
        sViewsWithIds.put(pion.tech.flashcall.R.id.viewGroupAds, 26);
    }
    /**
     * Root ConstraintLayout in slot 0; it has no public field in the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 27 is the slot count, one for each index from 0 to 26 used below. It must stay equal to the
     * highest index plus one.
     */
    public FragmentAdvanceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must follow the base constructor's parameter order. For example, slot 4 goes to
     * batteryView and slot 20 to btnActiveDisableWhenBatteryLow; both are LinearLayout, so a swap
     * would compile and bind the wrong row.
     */
    private FragmentAdvanceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (pion.tech.flashcall.framework.customview.SwitchButtonCustom) bindings[5]
            , (pion.tech.flashcall.framework.customview.SwitchButtonCustom) bindings[3]
            , (pion.tech.flashcall.framework.customview.SwitchButtonCustom) bindings[1]
            , (pion.tech.flashcall.framework.customview.SwitchButtonCustom) bindings[8]
            , (pion.tech.flashcall.framework.customview.SwitchButtonCustom) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[26]
            );
        // Clears the marker tags on slots 0 to 8 now that mapping is done; each of those nine
        // views gets this call.
        this.batteryView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbBattery.setTag(null);
        this.scheduleView.setTag(null);
        this.swDisableWhenBatteryLow.setTag(null);
        this.swMute.setTag(null);
        this.swRingtone.setTag(null);
        this.swSchedule.setTag(null);
        this.swVibrate.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Comes after every field is assigned, so the first executeBindings sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than OR-ing it in, which also replaces the all-ones starting value
        // of mDirtyFlags. 0x20 alone is enough because every test in executeBindings includes it,
        // for example 0x21 for mute and 0x30 for the battery row.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the mask.
     */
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
        // An unknown id returns false and changes nothing. A non-Boolean value throws
        // ClassCastException, while null is accepted.
        if (BR.isMuteActive == variableId) {
            setIsMuteActive((Boolean) variable);
        }
        else if (BR.isVibrateActive == variableId) {
            setIsVibrateActive((Boolean) variable);
        }
        else if (BR.isDisableScheduleActive == variableId) {
            setIsDisableScheduleActive((Boolean) variable);
        }
        else if (BR.isRingtoneActive == variableId) {
            setIsRingtoneActive((Boolean) variable);
        }
        else if (BR.isDisableWhenBatteryLowActive == variableId) {
            setIsDisableWhenBatteryLowActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMuteActive(@Nullable Boolean IsMuteActive) {
        this.mIsMuteActive = IsMuteActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that BR.isMuteActive changed; this happens
        // before the views are updated.
        notifyPropertyChanged(BR.isMuteActive);
        // Several setters called in a row are applied together in one pass, with their bits OR-ed
        // into the mask.
        super.requestRebind();
    }
    @Override
    public void setIsVibrateActive(@Nullable Boolean IsVibrateActive) {
        this.mIsVibrateActive = IsVibrateActive;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVibrateActive);
        super.requestRebind();
    }
    @Override
    public void setIsDisableScheduleActive(@Nullable Boolean IsDisableScheduleActive) {
        this.mIsDisableScheduleActive = IsDisableScheduleActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDisableScheduleActive);
        super.requestRebind();
    }
    @Override
    public void setIsRingtoneActive(@Nullable Boolean IsRingtoneActive) {
        this.mIsRingtoneActive = IsRingtoneActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isRingtoneActive);
        super.requestRebind();
    }
    @Override
    public void setIsDisableWhenBatteryLowActive(@Nullable Boolean IsDisableWhenBatteryLowActive) {
        this.mIsDisableWhenBatteryLowActive = IsDisableWhenBatteryLowActive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isDisableWhenBatteryLowActive);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable objects are tracked and there is never a field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, then work on the copy. A setter that runs while the
        // views are being updated sets a fresh bit and gets its own pass, instead of having its
        // bit wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every view touched in this pass sees the same value.
        java.lang.Boolean isMuteActive = mIsMuteActive;
        java.lang.Boolean isVibrateActive = mIsVibrateActive;
        java.lang.Boolean isDisableScheduleActive = mIsDisableScheduleActive;
        java.lang.Boolean isRingtoneActive = mIsRingtoneActive;
        java.lang.Boolean isDisableWhenBatteryLowActive = mIsDisableWhenBatteryLowActive;
        // These defaults only stand for variables whose bits are clear, and the views of those
        // variables are not touched in this pass.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMuteActive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVibrateActive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDisableScheduleActive = false;
        float scheduleViewAndroidAnimationAlphaFloat0FloatFloat03f = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRingtoneActive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenBatteryLowActive = false;
        float batteryViewAndroidAnimationAlphaFloat0FloatFloat03f = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenBatteryLowActive1 = false;

        // 0x21 is the mute bit 0x1 plus the invalidate-all bit 0x20. safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x21L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isMuteActive)
                androidxDatabindingViewDataBindingSafeUnboxIsMuteActive = androidx.databinding.ViewDataBinding.safeUnbox(isMuteActive);
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isVibrateActive)
                androidxDatabindingViewDataBindingSafeUnboxIsVibrateActive = androidx.databinding.ViewDataBinding.safeUnbox(isVibrateActive);
        }
        // Example: a null isDisableScheduleActive unboxes to false, which gives alpha 0.3f;
        // Boolean.TRUE gives 1.0f.
        if ((dirtyFlags & 0x24L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isDisableScheduleActive)
                androidxDatabindingViewDataBindingSafeUnboxIsDisableScheduleActive = androidx.databinding.ViewDataBinding.safeUnbox(isDisableScheduleActive);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDisableScheduleActive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDisableScheduleActive) ? 1.0f : 0.3f
                scheduleViewAndroidAnimationAlphaFloat0FloatFloat03f = ((androidxDatabindingViewDataBindingSafeUnboxIsDisableScheduleActive) ? (1.0f) : (0.3f));
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isRingtoneActive)
                androidxDatabindingViewDataBindingSafeUnboxIsRingtoneActive = androidx.databinding.ViewDataBinding.safeUnbox(isRingtoneActive);
        }
        // Example: setIsDisableWhenBatteryLowActive(Boolean.TRUE) sets 0x10, so this block unboxes
        // true, picks alpha 1.0f and computes false for the slider adapter. Null or FALSE gives
        // 0.3f and true.
        if ((dirtyFlags & 0x30L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isDisableWhenBatteryLowActive)
                androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenBatteryLowActive = androidx.databinding.ViewDataBinding.safeUnbox(isDisableWhenBatteryLowActive);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenBatteryLowActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isDisableWhenBatteryLowActive) ? 1.0f : 0.3f
                batteryViewAndroidAnimationAlphaFloat0FloatFloat03f = ((androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenBatteryLowActive) ? (1.0f) : (0.3f));

                // read !androidx.databinding.ViewDataBinding.safeUnbox(isDisableWhenBatteryLowActive)
                androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenBatteryLowActive1 = !androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenBatteryLowActive;
        }
        // setAlpha runs only when getBuildSdkInt() is at least 11; the adapter call and setChecked
        // run either way.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.batteryView.setAlpha(batteryViewAndroidAnimationAlphaFloat0FloatFloat03f);
            }
            // The adapter receives the inverse of the switch state, so a checked switch passes
            // false.
            pion.tech.flashcall.util.Binding_AdapterKt.isDisableWhenTesting(this.sbBattery, androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenBatteryLowActive1);
            this.swDisableWhenBatteryLow.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsDisableWhenBatteryLowActive);
        }
        // Schedule row: the same SDK guard on the alpha, then the switch always follows the
        // unboxed value.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                this.scheduleView.setAlpha(scheduleViewAndroidAnimationAlphaFloat0FloatFloat03f);
            }
            this.swSchedule.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsDisableScheduleActive);
        }
        // Each remaining switch depends on one bit plus 0x20 and writes a different view, so their
        // order among themselves has no effect.
        if ((dirtyFlags & 0x21L) != 0) {

            this.swMute.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsMuteActive);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.swRingtone.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsRingtoneActive);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.swVibrate.setChecked(androidxDatabindingViewDataBindingSafeUnboxIsVibrateActive);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMuteActive
        flag 1 (0x2L): isVibrateActive
        flag 2 (0x4L): isDisableScheduleActive
        flag 3 (0x8L): isRingtoneActive
        flag 4 (0x10L): isDisableWhenBatteryLowActive
        flag 5 (0x20L): null
        flag 6 (0x40L): isDisableScheduleActive ? 1.0f : 0.3f
        flag 7 (0x80L): isDisableScheduleActive ? 1.0f : 0.3f
        flag 8 (0x100L): isDisableWhenBatteryLowActive ? 1.0f : 0.3f
        flag 9 (0x200L): isDisableWhenBatteryLowActive ? 1.0f : 0.3f
    flag mapping end*/
}
