/*
 * Binds pager_flash_noti_tutorial_1 to one nullable Boolean, isHavePermission, which picks the
 * permission button's text and tint and the permission icon. The constructor maps six slots,
 * passes the button, layout, title and video view to the base class, keeps the root and icon
 * itself, and then forces a full bind. setIsHavePermission and invalidateAll raise bits in
 * mDirtyFlags under lock and request a rebind. executeBindings takes the bits, and when bit 0x1 or
 * 0x2 is set it resolves the three resources and applies them.
 */
package pion.tech.flashcall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.R;

public class PagerFlashNotiTutorial1BindingImpl extends PagerFlashNotiTutorial1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are for views with ids but no expressions; slots 0 to 2 come from the layout's
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txvTitle, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView permissionIcon;
    // variables
    private long mDirtyFlags = -1L;

    public PagerFlashNotiTutorial1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PagerFlashNotiTutorial1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the base constructor's parameters: button 2, layout 5, title 3,
        // video 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[4]
            );
        // Only the views that carry expressions, plus the root, had binding tags to clear.
        this.btnGivePermission.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.permissionIcon = (android.widget.ImageView) bindings[1];
        this.permissionIcon.setTag(null);
        // The binding is stored on the root before the first bind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It falls inside mask 0x3, so the first pass applies
                // the permission state even if it was never set, treating null as false.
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
        // Any ID other than isHavePermission's returns false. A non-Boolean value throws
        // ClassCastException here.
        if (BR.isHavePermission == variableId) {
            setIsHavePermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHavePermission(@Nullable java.lang.Boolean IsHavePermission) {
        // The value is stored before bit 0x1 is raised, so a pass that sees the bit reads the new
        // value.
        this.mIsHavePermission = IsHavePermission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and clearing the bits together means a change made during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btnGivePermissionJavaLangStringNextStepBtnGivePermissionAndroidStringGivePermission = null;
        android.graphics.drawable.Drawable permissionIconAndroidDrawableIcPermissionGrantedPermissionIconAndroidDrawableIcPermissionNotGranted = null;
        boolean safeUnboxIsHavePermission = false;
        int isHavePermissionIsHavePermissionColorBtnGivePermissionAndroidColorOrangeViewDataBindingSafeUnboxBtnGivePermissionAndroidRColorBluePermissionColor = 0;
        java.lang.Boolean isHavePermission = mIsHavePermission;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(isHavePermission)
                    safeUnboxIsHavePermission = ViewDataBinding.safeUnbox(isHavePermission);
                // The higher bits record which branch was chosen and live only in the local copy,
                // since mDirtyFlags was already cleared.
                if((dirtyFlags & 0x3L) != 0) {
                    // For example, TRUE sets bits 0x8, 0x20 and 0x80, and the expressions below
                    // pick next_step, ic_permission_granted and blue. FALSE or null sets 0x4, 0x10
                    // and 0x40 and picks give_permission, ic_permission_not_granted and orange.
                    if(safeUnboxIsHavePermission) {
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


                    // read ViewDataBinding.safeUnbox(isHavePermission) ? BtnGivePermission.getResources().getString(R.string.next_step) : BtnGivePermission.getResources().getString(R.string.give_permission)
                    btnGivePermissionJavaLangStringNextStepBtnGivePermissionAndroidStringGivePermission = ((safeUnboxIsHavePermission) ? (btnGivePermission.getResources().getString(R.string.next_step)) : (btnGivePermission.getResources().getString(R.string.give_permission)));


                    // read ViewDataBinding.safeUnbox(isHavePermission) ? AppCompatResources.getDrawable(permissionIcon.getContext(), R.drawable.ic_permission_granted) : AppCompatResources.getDrawable(permissionIcon.getContext(), R.drawable.ic_permission_not_granted)
                    permissionIconAndroidDrawableIcPermissionGrantedPermissionIconAndroidDrawableIcPermissionNotGranted = ((safeUnboxIsHavePermission) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(permissionIcon.getContext(), R.drawable.ic_permission_granted)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(permissionIcon.getContext(), R.drawable.ic_permission_not_granted)));


                    // read ViewDataBinding.safeUnbox(isHavePermission) ? getColorFromResource(btnGivePermission, R.color.blue) : getColorFromResource(btnGivePermission, R.color.orange)
                    isHavePermissionIsHavePermissionColorBtnGivePermissionAndroidColorOrangeViewDataBindingSafeUnboxBtnGivePermissionAndroidRColorBluePermissionColor = ((safeUnboxIsHavePermission) ? (getColorFromResource(btnGivePermission, R.color.blue)) : (getColorFromResource(btnGivePermission, R.color.orange)));
        }
        // Resources are looked up only under the same mask, so a pass with no matching bit neither
        // reads resources nor writes views.
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setBackgroundTintList exists from API 21, so older devices skip the tint and
            // only get the text and icon.
            if (getBuildSdkInt() >= 21) {

                // The resolved color int is wrapped in a single-color ColorStateList, so the tint
                // is the same in every state.
                this.btnGivePermission.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isHavePermissionIsHavePermissionColorBtnGivePermissionAndroidColorOrangeViewDataBindingSafeUnboxBtnGivePermissionAndroidRColorBluePermissionColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGivePermission, btnGivePermissionJavaLangStringNextStepBtnGivePermissionAndroidStringGivePermission);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.permissionIcon, permissionIconAndroidDrawableIcPermissionGrantedPermissionIconAndroidDrawableIcPermissionNotGranted);
        }
    }
}
