/*
 * Applies the four permission flags of the dialog_permission layout to its views. Each setter
 * stores its Boolean, sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, and for each dirty flag it sets two TextViews to full
 * or faded alpha and switches one ImageView between a selected and an unselected check drawable.
 * Bit 0x10 stands for a full refresh and is part of every per-flag mask, so invalidateAll redraws
 * all four rows at once.
 */
package pion.tech.flashcall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {

    /**
     * No included layouts are used, so only sViewsWithIds tells mapBindings where the id'd views
     * go.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 13 to 17 hold these five
        // views, while slots 0 to 12 hold the tagged views that the constructor reads as
        // mboundView0 through mboundView12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnReadPhoneState, 13);
        sViewsWithIds.put(R.id.btnWriteSetting, 14);
        sViewsWithIds.put(R.id.btnQueryAllPackage, 15);
        sViewsWithIds.put(R.id.btnPhoneCamera, 16);
        sViewsWithIds.put(R.id.btnClose, 17);
    }

    /**
     * Root of the layout. The rows are views 1, 2 and icon 3 for isReadPhoneState; 4, 5 and icon 6
     * for isWriteSetting; 7, 8 and icon 9 for isQueryAllPackage; and 10, 11 and icon 12 for
     * isPhoneCamera.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    /**
     * Bit set of pending work, guarded by this: 0x1 readPhoneState, 0x2 queryAllPackage, 0x4
     * writeSetting, 0x8 phoneCamera, 0x10 everything.
     */
    private long mDirtyFlags;

    public DialogPermissionBindingImpl(
            @Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // 18 is the size of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 18, sIncludes, sViewsWithIds));

    }

    private DialogPermissionBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The slots passed here must match sViewsWithIds (for example btnClose at 17,
        // btnReadPhoneState at 13), or the wrong view would be cast. localFieldCount is 0 because
        // no observable fields are watched.
        super(bindingComponent, root, 0
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
        );
        // -1 sets every bit until invalidateAll below narrows the flags to 0x10, which still
        // selects all four rows.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the view's tag, which held the marker mapBindings used to place it in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, since 0x10 alone already covers every row.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone 0x10 after invalidateAll, means executeBindings still
            // has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // non-Boolean value for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BR.isReadPhoneState == variableId) {
            setIsReadPhoneState((Boolean) variable);
        } else if (BR.isQueryAllPackage == variableId) {
            setIsQueryAllPackage((Boolean) variable);
        } else if (BR.isWriteSetting == variableId) {
            setIsWriteSetting((Boolean) variable);
        } else if (BR.isPhoneCamera == variableId) {
            setIsPhoneCamera((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsReadPhoneState(@Nullable final Boolean IsReadPhoneState) {
        // The value is stored before its dirty bit is set, so the rebind triggered by that bit
        // reads the new value.
        this.mIsReadPhoneState = IsReadPhoneState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the variable's BR id, then schedules executeBindings.
        notifyPropertyChanged(BR.isReadPhoneState);
        super.requestRebind();
    }

    @Override
    public void setIsQueryAllPackage(@Nullable final Boolean IsQueryAllPackage) {
        // Bit 0x2 is picked up by the 0x12 mask in executeBindings, which updates views 7, 8 and
        // 9.
        this.mIsQueryAllPackage = IsQueryAllPackage;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isQueryAllPackage);
        super.requestRebind();
    }

    @Override
    public void setIsWriteSetting(@Nullable final Boolean IsWriteSetting) {
        this.mIsWriteSetting = IsWriteSetting;
        synchronized (this) {
            // Bit 0x4 selects the writeSetting row (views 4, 5 and 6) through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isWriteSetting);
        super.requestRebind();
    }

    @Override
    public void setIsPhoneCamera(@Nullable final Boolean IsPhoneCamera) {
        this.mIsPhoneCamera = IsPhoneCamera;
        synchronized (this) {
            // Bit 0x8 falls in the 0x18 mask, which updates views 10, 11 and 12.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isPhoneCamera);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs after this point
        // sets its bit again and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once, so each row is computed from a single read of its flag.
        final Boolean isReadPhoneState = mIsReadPhoneState;
        final Boolean isQueryAllPackage = mIsQueryAllPackage;
        final Boolean isWriteSetting = mIsWriteSetting;
        final Boolean isPhoneCamera = mIsPhoneCamera;

        float mboundView1alphaIsReadPhoneStateAndroid1FloatMboundView1Android0f = 0;
        android.graphics.drawable.Drawable isReadPhoneStateMboundView3AndroidDrawableIcCheckSelectedMboundView3AndroidDrawableIcCheckUnselect = null;
        boolean isReadPhoneStateAndroidBooleanTrue = false;
        float mboundView4alphaIsWriteSettingAndroid1FloatMboundView40f = 0;
        android.graphics.drawable.Drawable isPhoneCameraMboundView12AndroidDrawableIcCheckSelectedMboundView12AndroidDrawableIcCheckUnselect = null;
        float mboundView10alphaIsPhoneCameraAndroid1FloatMboundView1010f = 0;
        boolean isPhoneCameraAndroidBooleanTrue = false;
        boolean isWriteSettingAndroidBooleanTrue = false;
        android.graphics.drawable.Drawable isQueryAllPackageMboundView9AndroidDrawableIcCheckSelectedMboundView9AndroidDrawableIcCheckUnselect = null;
        float mboundView7alphaIsQueryAllPackageAndroid1FloatMboundView710f = 0;
        boolean isQueryAllPackageAndroidBooleanTrue = false;
        android.graphics.drawable.Drawable isWriteSettingMboundView6AndroidDrawableIcCheckSelectedMboundView6AndroidDrawableIcCheckUnselect = null;

        // 0x11 is this row's bit plus the full-refresh bit. For example, after only
        // setIsWriteSetting(true) the flags are 0x4, so this block and the 0x18 and 0x12 blocks
        // are skipped and only the 0x14 block runs.
        if ((dirtyFlags & 0x11L) != 0) {
            // read isReadPhoneState ? true : false
            isReadPhoneStateAndroidBooleanTrue = ViewDataBinding.safeUnbox(isReadPhoneState);
            if((dirtyFlags & 0x11L) != 0) {
                // These extra bits only record, in the local copy, which branch was taken; they
                // are not written back to mDirtyFlags.
                if(isReadPhoneStateAndroidBooleanTrue) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // read isReadPhoneState ? 1.0 : 0.3
            mboundView1alphaIsReadPhoneStateAndroid1FloatMboundView1Android0f = isReadPhoneStateAndroidBooleanTrue ? 1.0f : 0.3f;
            // read isReadPhoneState ? @drawable/ic_check_selected : @drawable/ic_check_unselect
            isReadPhoneStateMboundView3AndroidDrawableIcCheckSelectedMboundView3AndroidDrawableIcCheckUnselect = isReadPhoneStateAndroidBooleanTrue ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_selected) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_unselect);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read isPhoneCamera ? true : false
            isPhoneCameraAndroidBooleanTrue = ViewDataBinding.safeUnbox(isPhoneCamera);
            if((dirtyFlags & 0x18L) != 0) {
                if(isPhoneCameraAndroidBooleanTrue) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                }
            }

            // read isPhoneCamera ? 1.0 : 0.3
            mboundView10alphaIsPhoneCameraAndroid1FloatMboundView1010f = isPhoneCameraAndroidBooleanTrue ? 1.0f : 0.3f;
            // read isPhoneCamera ? @drawable/ic_check_selected : @drawable/ic_check_unselect
            isPhoneCameraMboundView12AndroidDrawableIcCheckSelectedMboundView12AndroidDrawableIcCheckUnselect = isPhoneCameraAndroidBooleanTrue ? AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_check_selected) : AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.ic_check_unselect);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read isWriteSetting ? true : false
            isWriteSettingAndroidBooleanTrue = ViewDataBinding.safeUnbox(isWriteSetting);
            if((dirtyFlags & 0x14L) != 0) {
                if(isWriteSettingAndroidBooleanTrue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                }
            }

            // read isWriteSetting ? 1.0 : 0.3
            mboundView4alphaIsWriteSettingAndroid1FloatMboundView40f = isWriteSettingAndroidBooleanTrue ? 1.0f : 0.3f;
            // read isWriteSetting ? @drawable/ic_check_selected : @drawable/ic_check_unselect
            isWriteSettingMboundView6AndroidDrawableIcCheckSelectedMboundView6AndroidDrawableIcCheckUnselect = isWriteSettingAndroidBooleanTrue ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_check_selected) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_check_unselect);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read isQueryAllPackage ? true : false
            isQueryAllPackageAndroidBooleanTrue = ViewDataBinding.safeUnbox(isQueryAllPackage);
            if((dirtyFlags & 0x12L) != 0) {
                if(isQueryAllPackageAndroidBooleanTrue) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }
            }

            // read isQueryAllPackage ? 1.0 : 0.3
            mboundView7alphaIsQueryAllPackageAndroid1FloatMboundView710f = isQueryAllPackageAndroidBooleanTrue ? 1.0f : 0.3f;
            // read isQueryAllPackage ? @drawable/ic_check_selected : @drawable/ic_check_unselect
            isQueryAllPackageMboundView9AndroidDrawableIcCheckSelectedMboundView9AndroidDrawableIcCheckUnselect = isQueryAllPackageAndroidBooleanTrue ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_check_selected) : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.ic_check_unselect);
        }
        // The apply phase tests the same masks as the compute phase, so a view is touched only
        // when its values were computed above; otherwise the local defaults of 0 and null would be
        // written to it.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(mboundView1alphaIsReadPhoneStateAndroid1FloatMboundView1Android0f);
                this.mboundView2.setAlpha(mboundView1alphaIsReadPhoneStateAndroid1FloatMboundView1Android0f);
            }
            // The row's two TextViews share one alpha, and this ImageView gets the check drawable.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, isReadPhoneStateMboundView3AndroidDrawableIcCheckSelectedMboundView3AndroidDrawableIcCheckUnselect);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.mboundView10.setAlpha(mboundView10alphaIsPhoneCameraAndroid1FloatMboundView1010f);
                this.mboundView11.setAlpha(mboundView10alphaIsPhoneCameraAndroid1FloatMboundView1010f);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, isPhoneCameraMboundView12AndroidDrawableIcCheckSelectedMboundView12AndroidDrawableIcCheckUnselect);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.mboundView4.setAlpha(mboundView4alphaIsWriteSettingAndroid1FloatMboundView40f);
                this.mboundView5.setAlpha(mboundView4alphaIsWriteSettingAndroid1FloatMboundView40f);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, isWriteSettingMboundView6AndroidDrawableIcCheckSelectedMboundView6AndroidDrawableIcCheckUnselect);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.mboundView7.setAlpha(mboundView7alphaIsQueryAllPackageAndroid1FloatMboundView710f);
                this.mboundView8.setAlpha(mboundView7alphaIsQueryAllPackageAndroid1FloatMboundView710f);
            }
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, isQueryAllPackageMboundView9AndroidDrawableIcCheckSelectedMboundView9AndroidDrawableIcCheckUnselect);
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
