/*
 * Implements the flash-in-mode dialog binding: the constructor resolves nine views into an array,
 * keeps the root and three check-mark ImageViews privately, and requests an initial full rebind.
 * Each setter stores its Boolean, marks one bit in mDirtyFlags, notifies listeners and requests a
 * rebind; executeBindings later takes and clears the flags and sets each check image to
 * ic_check_selected or ic_check_unselect only for the flags that changed. mDirtyFlags is the state
 * the setters and executeBindings share, and each read and write of it in the methods holds the
 * lock on this.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class DialogFlashInModeBindingImpl extends DialogFlashInModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 8 are reached by id; slots 0 to 3, the root and the three check images,
        // have no id entry here and are filled by mapBindings without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNormal, 4);
        sViewsWithIds.put(R.id.btnVibration, 5);
        sViewsWithIds.put(R.id.btnMute, 6);
        sViewsWithIds.put(R.id.btnApply, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DialogFlashInModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 3 plus one slot for each of the five ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFlashInModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view each field gets: 7 and 8 are apply and cancel, 6, 4 and 5
        // are mute, normal and vibration; the local field count of 0 means no observable fields
        // are watched, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag records this binding on root, and invalidateAll sets the full-rebind bit so
        // the first executeBindings draws all three images.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the full-rebind bit
                // alone; that is enough because every mask tested in executeBindings includes that
                // bit.
                mDirtyFlags = 0x8L;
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
        // Returns false and changes nothing for an id other than the three flags; a non-Boolean
        // value for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isVibrationSelected == variableId) {
            setIsVibrationSelected((Boolean) variable);
        }
        else if (BR.isNormalSelected == variableId) {
            setIsNormalSelected((Boolean) variable);
        }
        else if (BR.isMuteSelected == variableId) {
            setIsMuteSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVibrationSelected(@Nullable Boolean IsVibrationSelected) {
        // The value is stored before the bit is set; the setter bits are 0x1 for vibration, 0x2
        // for normal and 0x4 for mute.
        this.mIsVibrationSelected = IsVibrationSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVibrationSelected);
        super.requestRebind();
    }
    @Override
    public void setIsNormalSelected(@Nullable Boolean IsNormalSelected) {
        this.mIsNormalSelected = IsNormalSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNormalSelected);
        super.requestRebind();
    }
    @Override
    public void setIsMuteSelected(@Nullable Boolean IsMuteSelected) {
        this.mIsMuteSelected = IsMuteSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isMuteSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setter that runs after this
        // point sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVibrationSelected = mIsVibrationSelected;
        java.lang.Boolean isNormalSelected = mIsNormalSelected;
        java.lang.Boolean isMuteSelected = mIsMuteSelected;
        boolean isVibrationSelectedBoolean = false;
        android.graphics.drawable.Drawable isVibrationSelectedMboundView2AndroidDrawableIcCheckSelectedMboundView2AndroidDrawableIcCheckUnselect = null;
        boolean isNormalSelectedBoolean = false;
        android.graphics.drawable.Drawable isNormalSelectedMboundView1AndroidDrawableIcCheckSelectedMboundView1AndroidDrawableIcCheckUnselect = null;
        boolean isMuteSelectedBoolean = false;
        android.graphics.drawable.Drawable isMuteSelectedMboundView3AndroidDrawableIcCheckSelectedMboundView3AndroidDrawableIcCheckUnselect = null;

        // Mask 0x9 is the vibration bit plus the full-rebind bit. Example: after only
        // setIsNormalSelected(true) the snapshot is 0x2, so 0x2 & 0x9 is 0 and this block is
        // skipped, while 0x2 & 0xa is 0x2 and the normal image is rebuilt.
        if ((dirtyFlags & 0x9L) != 0) {
                    // safeUnbox turns null into false, so an unset flag shows ic_check_unselect.
                    isVibrationSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isVibrationSelected);
            if((dirtyFlags & 0x9L) != 0) {
                if(isVibrationSelectedBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    isVibrationSelectedMboundView2AndroidDrawableIcCheckSelectedMboundView2AndroidDrawableIcCheckUnselect = isVibrationSelectedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_check_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_check_unselect);
        }
        // Mask 0xa covers the normal flag, shown in mboundView1.
        if ((dirtyFlags & 0xaL) != 0) {
                    isNormalSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNormalSelected);
            if((dirtyFlags & 0xaL) != 0) {
                if(isNormalSelectedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    isNormalSelectedMboundView1AndroidDrawableIcCheckSelectedMboundView1AndroidDrawableIcCheckUnselect = isNormalSelectedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_check_unselect);
        }
        // Mask 0xc covers the mute flag, shown in mboundView3.
        if ((dirtyFlags & 0xcL) != 0) {
                    isMuteSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isMuteSelected);
            if((dirtyFlags & 0xcL) != 0) {
                if(isMuteSelectedBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    isMuteSelectedMboundView3AndroidDrawableIcCheckSelectedMboundView3AndroidDrawableIcCheckUnselect = isMuteSelectedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_check_unselect);
        }
        // Images are applied only under the same masks used to compute them, so a view is never
        // given the null drawable its local starts with.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isNormalSelectedMboundView1AndroidDrawableIcCheckSelectedMboundView1AndroidDrawableIcCheckUnselect);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, isVibrationSelectedMboundView2AndroidDrawableIcCheckSelectedMboundView2AndroidDrawableIcCheckUnselect);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, isMuteSelectedMboundView3AndroidDrawableIcCheckSelectedMboundView3AndroidDrawableIcCheckUnselect);
        }
    }
    // dirty flag: bits 0-2 mark the three variables as changed, bit 3 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
