/*
 * Implements the flash-call tutorial binding. It maps the inflated tree into nine slots, keeps the
 * three step markers as private fields and redraws them from currentPosition. One long of dirty
 * bits, guarded by synchronizing on this, links writers to the redraw: setCurrentPosition and
 * invalidateAll set bits and request a rebind, and executeBindings later takes the bits, clears
 * them and calls the adapter. The constructor ends with invalidateAll, so the first rebind draws
 * every marker even if no position was ever set.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;
import pion.tech.flashcall.util.Binding_AdapterKt;

/**
 * Concrete binding. currentPosition colours the three step markers: done, current and to come.
 */
public class FragmentTutorialFlashCallBindingImpl extends FragmentTutorialFlashCallBinding {

    /**
     * Stays null: no included layouts are mapped for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 hold the root and the three step markers, found by tag. Views with ids
        // take 4 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the slot in the bindings array where mapBindings places
        // that view.
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.txvStep, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.layoutAds, 7);
        sViewsWithIds.put(R.id.viewGroupAds, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTutorialFlashCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 to 8, which reaches the highest slot used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialFlashCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: no observable objects are watched. The views are passed in
        // the superclass parameter order, so the slots read 4, 7, 5, 8, 6 rather than ascending.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the view's tag holds
        // nothing from the binding afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: every marker field is assigned by now, so the rebind it requests can
        // draw them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is currentPosition.
                mDirtyFlags = 0x2L;
        }
        // Assigning rather than OR-ing drops a pending 0x1 bit. Nothing is lost, because 0x2 alone
        // already makes executeBindings redraw every marker.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setCurrentPosition.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.currentPosition is accepted. A non-Integer value makes the cast throw
        // ClassCastException, while null passes through and clears the position.
        if (BR.currentPosition == variableId) {
            setCurrentPosition((Integer) variable);
        }
        else {
            // false tells the caller this binding has no variable with that id; nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPosition(@Nullable Integer CurrentPosition) {
        // The value is stored before the dirty bit is raised, so executeBindings, which reads the
        // bit first, finds this value.
        this.mCurrentPosition = CurrentPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.currentPosition hear of the change at once, while the markers change
        // only on the later rebind.
        notifyPropertyChanged(BR.currentPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setCurrentPosition arriving during
            // the redraw raises a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentPosition = mCurrentPosition;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the markers
        // are drawn. After setCurrentPosition(1) the flags are 0x1, and 0x1 & 0x3 = 1, so all
        // three are redrawn with position 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter returns at once while currentPosition is null.
            Binding_AdapterKt.setBackGroundTutorial(this.mboundView1, 0, currentPosition);
            // Each marker passes its own fixed index, 1 for this one, together with the shared
            // position.
            Binding_AdapterKt.setBackGroundTutorial(this.mboundView2, 1, currentPosition);
            Binding_AdapterKt.setBackGroundTutorial(this.mboundView3, 2, currentPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
