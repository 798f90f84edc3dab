/*
 * Binds three values onto the choose-version layout: a nullable Boolean and two strings. The
 * Boolean picks which of two cards is tinted blue and which of two views is shown, and the strings
 * fill two text views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose bits are set. invalidateAll sets a bit that every test in executeBindings
 * matches, so the constructor's call to it makes the first pass apply all values.
 */
package pion.tech.flashcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class FragmentChooseVersionBindingImpl extends FragmentChooseVersionBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that carries no binding expression to its slot in the bindings array.
        // Slots 0 to 6 hold the bound views, so these start at 7 and the array has 14 slots in
        // all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.tableLayout, 8);
        sViewsWithIds.put(R.id.btnIncludeAdsVersion, 9);
        sViewsWithIds.put(R.id.btnNoAdVersion, 10);
        sViewsWithIds.put(R.id.priceContainer, 11);
        sViewsWithIds.put(R.id.btnApply, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentChooseVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, using sViewsWithIds for
        // the id-only views. The private constructor below then reads each view from that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChooseVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange never reporting a change. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Marks everything dirty until invalidateAll below narrows it to the single full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field, leaving the tag empty
        // after construction.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView6.setTag(null);
        // Ties this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone is enough because executeBindings tests
                // 0x9, 0xa and 0xc, and each of those masks includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or invalidateAll, means executeBindings has not
            // yet applied the latest values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id. A known id with a value of the wrong type
        // fails with a ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.isNoAdsVersion == variableId) {
            setIsNoAdsVersion((java.lang.Boolean) variable);
        }
        else if (BR.giaThat == variableId) {
            setGiaThat((java.lang.String) variable);
        }
        else if (BR.giaGach == variableId) {
            setGiaGach((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNoAdsVersion(@Nullable java.lang.Boolean IsNoAdsVersion) {
        // Bit 0x1 marks this value; setGiaThat uses 0x2 and setGiaGach uses 0x4. executeBindings
        // tests each of these together with 0x8.
        this.mIsNoAdsVersion = IsNoAdsVersion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNoAdsVersion);
        super.requestRebind();
    }
    public void setGiaThat(@Nullable java.lang.String GiaThat) {
        this.mGiaThat = GiaThat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giaThat);
        super.requestRebind();
    }
    public void setGiaGach(@Nullable java.lang.String GiaGach) {
        this.mGiaGach = GiaGach;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.giaGach);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since none of the bound values is an observable that can report its own
        // field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets fresh bits and triggers another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isNoAdsVersion = mIsNoAdsVersion;
        java.lang.String giaThat = mGiaThat;
        java.lang.String giaGach = mGiaGach;
        int mboundView3AndroidViewVisibilityGo = 0;
        int mboundView1BackgroundTint = 0;
        int mboundView2BackgroundTint = 0;
        int mboundView4AndroidViewVisibilityGoMboundView4AndroidViewVisibilityGone = 0;

        // Runs when isNoAdsVersion changed (0x1) or on a full refresh (0x8), and a null Boolean is
        // read as false. For example, with true, mboundView3 gets 8 (View.GONE), mboundView4 gets
        // 0 (View.VISIBLE), mboundView1 is tinted transparent and mboundView2 blue; false gives
        // the reverse.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read isNoAdsVersion
                    boolean isNoAdsVersion1 = isNoAdsVersion==null ? false : isNoAdsVersion;
                if((dirtyFlags & 0x9L) != 0) {
                    if(isNoAdsVersion1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read isNoAdsVersion ? View.GONE : View.VISIBLE
                    mboundView3AndroidViewVisibilityGo = ((isNoAdsVersion1 ? 8
                    : 0));
                    // read isNoAdsVersion ? View.VISIBLE : View.GONE
                    mboundView4AndroidViewVisibilityGoMboundView4AndroidViewVisibilityGone = ((isNoAdsVersion1 ? 0
                    : 8));

                    // read isNoAdsVersion ? @color/transparent : @color/blue
                    mboundView1BackgroundTint = ((isNoAdsVersion1 ? getColorFromResource(mboundView1, R.color.transparent)
                    : getColorFromResource(mboundView1, R.color.blue)));
                    // read isNoAdsVersion ? @color/blue : @color/transparent
                    mboundView2BackgroundTint = ((isNoAdsVersion1 ? getColorFromResource(mboundView2, R.color.blue)
                    : getColorFromResource(mboundView2, R.color.transparent)));
        }

        // 0xa is giaThat's bit 0x2 plus the full-refresh bit 0x8. Likewise, 0xc below is giaGach's
        // bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, giaThat);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, giaGach);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // setBackgroundTintList exists only from API 21, so on older devices the cards
                // keep their layout tint while visibility is still applied.
                if (getBuildSdkInt() >= 21) {
                    this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1BackgroundTint));
                    this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView2BackgroundTint));
                }
            this.mboundView3.setVisibility(mboundView3AndroidViewVisibilityGo);
            this.mboundView4.setVisibility(mboundView4AndroidViewVisibilityGoMboundView4AndroidViewVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
