/*
 * Binds five nullable Boolean variables to the home screen's views. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later
 * takes and clears those bits and touches only the views whose inputs changed. The mode flag picks
 * which of two containers is visible and which tab label and icon look selected; each of the three
 * active flags dims its own row and sets its switch; the flash-on flag goes to btnFlashControl.
 * All reads and writes of mDirtyFlags happen under synchronized(this), so bits set from one thread
 * are not lost while another thread binds.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts, so mapBindings gets null and only maps views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends views found by layout id to slots 23 to 47 of the bindings array. Slots 0 to 22 are
     * filled by mapBindings for the views that expressions update, and the constructor reads them
     * all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(pion.tech.flashcall.R.id.layoutAds, 23);
        sViewsWithIds.put(pion.tech.flashcall.R.id.viewGroupAds, 24);
        sViewsWithIds.put(pion.tech.flashcall.R.id.flashCallContainer, 25);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnActiveFlashCall, 26);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnFlashCallSetting, 27);
        sViewsWithIds.put(pion.tech.flashcall.R.id.flashSMSContainer, 28);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnActiveFlashSms, 29);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnFlashSMSSetting, 30);
        sViewsWithIds.put(pion.tech.flashcall.R.id.flashNotificationContainer, 31);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnActiveFlashNotification, 32);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnFlashNotificationSelectApp, 33);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnFlashNotificationSetting, 34);
        sViewsWithIds.put(pion.tech.flashcall.R.id.flashInModeContainer, 35);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnAdvanceSetting, 36);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnBuyIapFlashCallScreen, 37);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnCamera, 38);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnBuyIap, 39);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnShortcut, 40);
        sViewsWithIds.put(pion.tech.flashcall.R.id.progressFlashModeCustom, 41);
        sViewsWithIds.put(pion.tech.flashcall.R.id.funcContainer, 42);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnFlashCall, 43);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnFlashLight, 44);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnGuide, 45);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnRingTone, 46);
        sViewsWithIds.put(pion.tech.flashcall.R.id.btnSetting, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown only in flash-call mode, since it takes flashCallContainerVisibility.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * mboundView11 to mboundView16 form the notification row; executeBindings sets all six to the
     * same alpha from the notification-active flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    /**
     * Shown only when flash-call mode is off, since it takes flashLightContainerVisibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    /**
     * The icon and label in mboundView19 and mboundView20 look selected when flash-call mode is
     * on; the pair in mboundView21 and mboundView22 look selected when it is off.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * mboundView3 to mboundView5 are dimmed by the flash-call-active flag, and mboundView7 to
     * mboundView9 by the SMS-active flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Bits 0x1 to 0x10 stand for the five variables in setter order, and 0x20 means refresh
     * everything. Starting at -1 makes hasPendingBindings true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from root and fills a 48-slot array (indices 0 to 47), which
     * the private constructor then unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to handle.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (pion.tech.flashcall.framework.customview.ProgressFlashModeCustom) bindings[41]
            , (pion.tech.flashcall.framework.customview.SwitchButtonCustom) bindings[2]
            , (pion.tech.flashcall.framework.customview.SwitchButtonCustom) bindings[10]
            , (pion.tech.flashcall.framework.customview.SwitchButtonCustom) bindings[6]
            , (android.widget.FrameLayout) bindings[24]
            );
        // Each view taken from a slot has its tag cleared. setRootTag then links this binding to
        // root.
        this.btnFlashControl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.swFlashCall.setTag(null);
        this.swFlashNotification.setTag(null);
        this.swFlashSMS.setTag(null);
        setRootTag(root);
        // Forces a first full pass even though every variable is still null. safeUnbox turns null
        // into false, so at first the flash-light container shows, all three rows sit at 0.3 alpha
        // and every switch is unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in. Every mask tested in executeBindings
                // includes 0x20, so this one bit reaches every branch.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of binding now, so several setter calls can merge into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts, including the -1 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, so the caller can tell the variable is not in this layout. A value that
        // is not a Boolean throws ClassCastException on the cast.
        if (BR.isFlashOn == variableId) {
            setIsFlashOn((java.lang.Boolean) variable);
        }
        else if (BR.isFlashCallMode == variableId) {
            setIsFlashCallMode((java.lang.Boolean) variable);
        }
        else if (BR.isFlashCallActive == variableId) {
            setIsFlashCallActive((java.lang.Boolean) variable);
        }
        else if (BR.isFlashSMSActive == variableId) {
            setIsFlashSMSActive((java.lang.Boolean) variable);
        }
        else if (BR.isFlashNotificationActive == variableId) {
            setIsFlashNotificationActive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFlashOn(@Nullable java.lang.Boolean IsFlashOn) {
        // The field is written outside the lock and the bit inside it. Example: setIsFlashOn(true)
        // sets 0x1, and the next pass enters only the branches whose masks include 0x1 (0x21), so
        // only btnFlashControl is updated.
        this.mIsFlashOn = IsFlashOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFlashOn);
        super.requestRebind();
    }
    @Override
    public void setIsFlashCallMode(@Nullable java.lang.Boolean IsFlashCallMode) {
        // Bit 0x2 is tested by mask 0x22, which drives the containers, tab colours and tab tints.
        this.mIsFlashCallMode = IsFlashCallMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFlashCallMode);
        super.requestRebind();
    }
    @Override
    public void setIsFlashCallActive(@Nullable java.lang.Boolean IsFlashCallActive) {
        // Bit 0x4 is tested by mask 0x24, the flash-call row alpha and swFlashCall.
        this.mIsFlashCallActive = IsFlashCallActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFlashCallActive);
        super.requestRebind();
    }
    @Override
    public void setIsFlashSMSActive(@Nullable java.lang.Boolean IsFlashSMSActive) {
        // Bit 0x8 is tested by mask 0x28, the SMS row alpha and swFlashSMS.
        this.mIsFlashSMSActive = IsFlashSMSActive;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isFlashSMSActive);
        super.requestRebind();
    }
    @Override
    public void setIsFlashNotificationActive(@Nullable java.lang.Boolean IsFlashNotificationActive) {
        // Bit 0x10 is tested by mask 0x30, the notification row alpha and swFlashNotification.
        this.mIsFlashNotificationActive = IsFlashNotificationActive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isFlashNotificationActive);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass, and those bits are not wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsFlashOn = mIsFlashOn;
        java.lang.Boolean IsFlashCallMode = mIsFlashCallMode;
        java.lang.Boolean IsFlashCallActive = mIsFlashCallActive;
        java.lang.Boolean IsFlashSMSActive = mIsFlashSMSActive;
        java.lang.Boolean IsFlashNotificationActive = mIsFlashNotificationActive;
        // These defaults are applied only inside branches whose masks match, so a default never
        // reaches a view unless its own group was computed.
        int flashLightTabTextColor = 0;
        int flashCallTabTextColor = 0;
        boolean isNotFlashCallMode = false;
        int flashLightContainerVisibility = 0;
        int flashCallContainerVisibility = 0;
        boolean flashCallActive = false;
        float flashCallAlpha = 0;
        boolean flashSMSActive = false;
        float flashSMSAlpha = 0;
        boolean flashNotificationActive = false;
        float flashNotificationAlpha = 0;

        // Example: mode true gives flashCallTabTextColor = color_select, flashLightTabTextColor =
        // color_un_select, mboundView1 VISIBLE and mboundView17 GONE. Mode false or null swaps
        // every one of these.
        if ((dirtyFlags & 0x22L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsFlashCallMode)
                boolean flashCallMode = androidx.databinding.ViewDataBinding.safeUnbox(IsFlashCallMode);
                if((dirtyFlags & 0x22L) != 0) {
                        if(flashCallMode) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                }
                flashLightTabTextColor = (flashCallMode) ? (getColorFromResource(mboundView22, R.color.color_un_select)) : (getColorFromResource(mboundView22, R.color.color_select));
                flashCallContainerVisibility = (flashCallMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                flashCallTabTextColor = (flashCallMode) ? (getColorFromResource(mboundView20, R.color.color_select)) : (getColorFromResource(mboundView20, R.color.color_un_select));
                // The inverted value is kept because it both sets flashLightContainerVisibility
                // and tints mboundView21 further down.
                isNotFlashCallMode = !flashCallMode;
                flashLightContainerVisibility = (isNotFlashCallMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsFlashCallActive)
                flashCallActive = androidx.databinding.ViewDataBinding.safeUnbox(IsFlashCallActive);
                if((dirtyFlags & 0x24L) != 0) {
                        if(flashCallActive) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                // Example: true gives alpha 1.0; false or null gives 0.3, and the switch is left
                // unchecked.
                flashCallAlpha = (flashCallActive) ? (1.0f) : (0.3f);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsFlashSMSActive)
                flashSMSActive = androidx.databinding.ViewDataBinding.safeUnbox(IsFlashSMSActive);
                if((dirtyFlags & 0x28L) != 0) {
                        if(flashSMSActive) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }
                flashSMSAlpha = (flashSMSActive) ? (1.0f) : (0.3f);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsFlashNotificationActive)
                flashNotificationActive = androidx.databinding.ViewDataBinding.safeUnbox(IsFlashNotificationActive);
                if((dirtyFlags & 0x30L) != 0) {
                        if(flashNotificationActive) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }
                flashNotificationAlpha = (flashNotificationActive) ? (1.0f) : (0.3f);
        }
        // Passes the raw Boolean, which may be null, without unboxing it.
        if ((dirtyFlags & 0x21L) != 0) {
            pion.tech.flashcall.util.Binding_AdapterKt.setImageWhenFlashOn(this.btnFlashControl, IsFlashOn);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView1.setVisibility(flashCallContainerVisibility);
            this.mboundView17.setVisibility(flashLightContainerVisibility);
            // mboundView19 gets the raw, possibly null IsFlashCallMode. mboundView21 gets
            // Boolean.valueOf of an unboxed value, so it is never null.
            pion.tech.flashcall.util.Binding_AdapterKt.setTintToImage(this.mboundView19, IsFlashCallMode);
            this.mboundView20.setTextColor(flashCallTabTextColor);
            pion.tech.flashcall.util.Binding_AdapterKt.setTintToImage(this.mboundView21, java.lang.Boolean.valueOf(isNotFlashCallMode));
            this.mboundView22.setTextColor(flashLightTabTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // setAlpha needs API 11, so on older builds the rows keep their alpha and only the
            // switch below is updated.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView11.setAlpha(flashNotificationAlpha);
                    this.mboundView12.setAlpha(flashNotificationAlpha);
                    this.mboundView13.setAlpha(flashNotificationAlpha);
                    this.mboundView14.setAlpha(flashNotificationAlpha);
                    this.mboundView15.setAlpha(flashNotificationAlpha);
                    this.mboundView16.setAlpha(flashNotificationAlpha);
            }
            // The switch is set outside the version check, so it tracks the flag on every API
            // level.
            this.swFlashNotification.setChecked(flashNotificationActive);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (getBuildSdkInt() >= 11) {

                    this.mboundView3.setAlpha(flashCallAlpha);
                    this.mboundView4.setAlpha(flashCallAlpha);
                    this.mboundView5.setAlpha(flashCallAlpha);
            }
            // Uses the same unboxed value as the alpha, so the switch and the row agree.
            this.swFlashCall.setChecked(flashCallActive);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            if (getBuildSdkInt() >= 11) {

                    this.mboundView7.setAlpha(flashSMSAlpha);
                    this.mboundView8.setAlpha(flashSMSAlpha);
                    this.mboundView9.setAlpha(flashSMSAlpha);
            }
            // As with the other rows, a null flag leaves the switch unchecked.
            this.swFlashSMS.setChecked(flashSMSActive);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can request a rebind; updates come
        // only through the setters.
        return false;
    }
}
