/*
 * Implements the app selection binding. It maps the inflated tree into an array and keeps five
 * views that have no id but take values from isCallAppShow. A change to that variable sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the object's
 * lock; if a relevant bit is set, it writes two text colors and two visibilities. The constructor
 * marks the binding fully dirty, so the first pass applies all four values even if the variable is
 * never set.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class FragmentSelectAppBindingImpl extends FragmentSelectAppBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 4 hold the id-less bound
     * views, so ids start at 5 and 21 slots are needed in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolsBar, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.txvTitle, 7);
        sViewsWithIds.put(R.id.btnSearch, 8);
        sViewsWithIds.put(R.id.searchContainer, 9);
        sViewsWithIds.put(R.id.edtSearch, 10);
        sViewsWithIds.put(R.id.btnCancelSearch, 11);
        sViewsWithIds.put(R.id.textView9, 12);
        sViewsWithIds.put(R.id.rcvSelectedApp, 13);
        sViewsWithIds.put(R.id.txvNoApp, 14);
        sViewsWithIds.put(R.id.splitView, 15);
        sViewsWithIds.put(R.id.tabListApp, 16);
        sViewsWithIds.put(R.id.btnCallApp, 17);
        sViewsWithIds.put(R.id.btnToolApps, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.loadingView, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public FragmentSelectAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 21-slot array using sViewsWithIds. The
        // private constructor then reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked. Each index must
        // match the one put in sViewsWithIds; for example, toolsBar is slot 5 in both places.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on this bound view once mapping has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root to this binding so it can be fetched back from the view later.
        setRootTag(root);
        // Schedules the first pass with the full-rebind flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, the full-rebind bit.
                // executeBindings tests 0x3, so this triggers the same writes as a variable
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than isCallAppShow's returns false, so callers can tell the variable is not
        // part of this layout.
        if (BR.isCallAppShow == variableId) {
            setIsCallAppShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the abstract declaration, this is where the value is stored and a pass is requested.
     */
    public void setIsCallAppShow(@Nullable Boolean IsCallAppShow) {
        this.mIsCallAppShow = IsCallAppShow;
        synchronized(this) {
            // OR keeps a pending full-rebind bit from being lost when the variable also changes.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the views update; the view writes happen in the later
        // executeBindings pass.
        notifyPropertyChanged(BR.isCallAppShow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can invalidate the bindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter call during this pass sets a fresh
        // bit. That bit triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null; safeUnbox below treats null as false.
        java.lang.Boolean isCallAppShow = mIsCallAppShow;
        int textColor1 = 0;
        int textColor3 = 0;
        // These zero defaults are never written to views, because the writes below share the same
        // flag test that computes them.
        int isCallAppShowViewVISIBLEViewINVISIBLE = 0;
        int isCallAppShowViewINVISIBLEViewVISIBLE = 0;

        // Either 0x1 (variable set) or 0x2 (full rebind) requires recomputing all four values.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read isCallAppShow
                    isCallAppShow = mIsCallAppShow;


                    // read ViewDataBinding.safeUnbox(isCallAppShow)
                    boolean isCallAppShow_1 = ViewDataBinding.safeUnbox(isCallAppShow);


                    // read (ViewDataBinding.safeUnbox(isCallAppShow)) ? @color/white : @color/color_select
                    textColor3 = isCallAppShow_1 ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.color_select);


                    // read (ViewDataBinding.safeUnbox(isCallAppShow)) ? @color/color_select : @color/white
                    textColor1 = isCallAppShow_1 ? getColorFromResource(mboundView1, R.color.color_select) : getColorFromResource(mboundView1, R.color.white);
                if((dirtyFlags & 0x3L) != 0) {
                    if(isCallAppShow_1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read (ViewDataBinding.safeUnbox(isCallAppShow)) ? View.INVISIBLE : View.VISIBLE
                    isCallAppShowViewINVISIBLEViewVISIBLE = isCallAppShow_1 ? View.INVISIBLE : View.VISIBLE;
                    // read (ViewDataBinding.safeUnbox(isCallAppShow)) ? View.VISIBLE : View.INVISIBLE
                    isCallAppShowViewVISIBLEViewINVISIBLE = isCallAppShow_1 ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: true gives mboundView1 color_select, mboundView3 white, mboundView2 visible
            // and mboundView4 invisible. False or null gives the reverse of each.
            this.mboundView1.setTextColor(textColor1);
            // INVISIBLE rather than GONE keeps the hidden view's space, so the layout does not
            // shift when the value flips.
            this.mboundView2.setVisibility(isCallAppShowViewVISIBLEViewINVISIBLE);
            this.mboundView3.setTextColor(textColor3);
            this.mboundView4.setVisibility(isCallAppShowViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCallAppShow
        flag 1 (0x2L): null
    flag mapping end*/
}
