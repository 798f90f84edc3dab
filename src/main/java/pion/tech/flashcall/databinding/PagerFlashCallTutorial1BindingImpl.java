/*
 * Concrete binding for the first flash-call tutorial page that redraws the permission button and
 * status icon from isHavePermission. The constructor maps the layout into a six-slot view array,
 * hands four views to the base class and marks everything dirty. The setter ORs bit 0x1 into
 * mDirtyFlags and requests a rebind. invalidateAll sets 0x2. executeBindings later snapshots and
 * clears the flags under the instance lock and, when either bit is set, writes the button text,
 * tint and icon drawable.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class PagerFlashCallTutorial1BindingImpl extends PagerFlashCallTutorial1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id go into slots 3 to 5 of the bindings array, while slots 0 to 2
        // are filled from views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txvTitle, 3);
        sViewsWithIds.put(R.id.imgTutorial, 4);
        sViewsWithIds.put(R.id.splitView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PagerFlashCallTutorial1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the bindings array size, one more than the highest slot index 5 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PagerFlashCallTutorial1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving the tag slots
        // free for other use.
        this.btnGivePermission.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views show the state for a null variable (orange
        // give-permission button and not-granted icon) before anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 lies inside the 0x3 mask, so a full
                // invalidation redraws everything a variable change would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than isHavePermission's returns false and leaves the binding unchanged.
        if (BR.isHavePermission == variableId) {
            setIsHavePermission((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHavePermission(@Nullable Boolean IsHavePermission) {
        // The field is written before the flag, so a bind pass that sees bit 0x1 also reads the
        // new value.
        this.mIsHavePermission = IsHavePermission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers registered on this binding, then schedules the redraw.
        notifyPropertyChanged(BR.isHavePermission);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs after this
            // point marks fresh work instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHavePermission = mIsHavePermission;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHavePermission = false;
        java.lang.String isHavePermissionInt1BtnGivePermissionAndroidStringGivePermissionBtnGivePermissionAndroidStringNextStep = null;
        android.graphics.drawable.Drawable isHavePermissionInt1NullSafeBooleanMboundView1AndroidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableIcPermissionGrantedMboundView1ContextDrawableIcPermissionNotGranted = null;
        int isHavePermissionInt1BtnGivePermissionAndroidColorBlueBtnGivePermissionAndroidColorOrange = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Boolean leaves the unboxed value false, so for null the button reads
                // give_permission, is tinted orange and the icon is ic_permission_not_granted.
                if (isHavePermission != null) {
                    // read isHavePermission
                    androidxDatabindingViewDataBindingSafeUnboxIsHavePermission = androidx.databinding.ViewDataBinding.safeUnbox(isHavePermission);
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsHavePermission) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read isHavePermission ? R.string.next_step : R.string.give_permission
            isHavePermissionInt1BtnGivePermissionAndroidStringGivePermissionBtnGivePermissionAndroidStringNextStep = (androidxDatabindingViewDataBindingSafeUnboxIsHavePermission) ? (btnGivePermission.getResources().getString(R.string.next_step)) : (btnGivePermission.getResources().getString(R.string.give_permission));
            // read isHavePermission ? R.drawable.ic_permission_granted : R.drawable.ic_permission_not_granted
            isHavePermissionInt1NullSafeBooleanMboundView1AndroidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableIcPermissionGrantedMboundView1ContextDrawableIcPermissionNotGranted = ((androidxDatabindingViewDataBindingSafeUnboxIsHavePermission) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_permission_granted)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_permission_not_granted)));
            // read isHavePermission ? R.color.blue : R.color.orange
            isHavePermissionInt1BtnGivePermissionAndroidColorBlueBtnGivePermissionAndroidColorOrange = ((androidxDatabindingViewDataBindingSafeUnboxIsHavePermission) ? (getColorFromResource(btnGivePermission, R.color.blue)) : (getColorFromResource(btnGivePermission, R.color.orange)));
        }
        if ((dirtyFlags & 0x3L) != 0) {



            // View.setBackgroundTintList is available only from API 21, so on older devices the
            // button keeps the layout's background and only the text changes.
            if(getBuildSdkInt() >= 21) {

                this.btnGivePermission.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isHavePermissionInt1BtnGivePermissionAndroidColorBlueBtnGivePermissionAndroidColorOrange));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGivePermission, isHavePermissionInt1BtnGivePermissionAndroidStringGivePermissionBtnGivePermissionAndroidStringNextStep);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isHavePermissionInt1NullSafeBooleanMboundView1AndroidxAppcompatContentResResourcesGetDrawableMboundView1ContextDrawableIcPermissionGrantedMboundView1ContextDrawableIcPermissionNotGranted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
