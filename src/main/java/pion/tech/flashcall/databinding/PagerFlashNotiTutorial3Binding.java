/*
 * Every inflate overload that takes no component uses DataBindingUtil's default component and goes
 * through inflateInternal with pager_flash_noti_tutorial_3. bind does the same through the
 * view-based lookup. Each path yields the subclass for this layout, which fills the view fields
 * from its slot array.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

/**
 * Holds the views of pager_flash_noti_tutorial_3 and two nullable bindable flags. The setters are
 * abstract, so each change goes through a subclass that marks it for rebinding.
 */
public abstract class PagerFlashNotiTutorial3Binding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor from the subclass's slot array and are never
     * reassigned.
     */
    @NonNull
    public final TextView btnApply;
    @NonNull
    public final TextView btnTestFlash;
    @NonNull
    public final AppCompatSeekBar sbFlashSpeedOff;
    @NonNull
    public final AppCompatSeekBar sbFlashSpeedOn;
    @NonNull
    public final AppCompatSeekBar sbFlashTime;
    @NonNull
    public final TextView txvFlashTime;
    @NonNull
    public final TextView txvTimeOff;
    @NonNull
    public final TextView txvTimeOn;
    @NonNull
    public final TextView txvTitle;
    /**
     * Null is allowed: PagerFlashNotiTutorial3BindingImpl unboxes it as false, so null renders
     * like FALSE, with the apply text and orange tint.
     */
    @Bindable
    protected Boolean mIsApplied;
    /**
     * PagerFlashNotiTutorial3BindingImpl passes this flag to the three seek bars, and null counts
     * as false there too.
     */
    @Bindable
    protected Boolean mIsDisableWhenTesting;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * PagerFlashNotiTutorial3BindingImpl passes 0.
     */
    protected PagerFlashNotiTutorial3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnApply, TextView btnTestFlash, AppCompatSeekBar sbFlashSpeedOff,
        AppCompatSeekBar sbFlashSpeedOn, AppCompatSeekBar sbFlashTime, TextView txvFlashTime,
        TextView txvTimeOff, TextView txvTimeOn, TextView txvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnTestFlash = btnTestFlash;
        this.sbFlashSpeedOff = sbFlashSpeedOff;
        this.sbFlashSpeedOn = sbFlashSpeedOn;
        this.sbFlashTime = sbFlashTime;
        this.txvFlashTime = txvFlashTime;
        this.txvTimeOff = txvTimeOff;
        this.txvTimeOn = txvTimeOn;
        this.txvTitle = txvTitle;
    }

    public abstract void setIsApplied(@Nullable Boolean isApplied);

    @Nullable
    public Boolean getIsApplied() {
        return mIsApplied;
    }

    public abstract void setIsDisableWhenTesting(@Nullable Boolean isDisableWhenTesting);

    @Nullable
    public Boolean getIsDisableWhenTesting() {
        return mIsDisableWhenTesting;
    }

    /**
     * Uses DataBindingUtil's default component so callers need not pass one.
     */
    @NonNull
    public static PagerFlashNotiTutorial3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerFlashNotiTutorial3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view is checked against pager_flash_noti_tutorial_3 and wired to the
        // matching binding subclass.
        return ViewDataBinding.<PagerFlashNotiTutorial3Binding>inflateInternal(inflater, R.layout.pager_flash_noti_tutorial_3, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, like passing null and false to the
     * three-argument form.
     */
    @NonNull
    public static PagerFlashNotiTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PagerFlashNotiTutorial3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PagerFlashNotiTutorial3Binding>inflateInternal(inflater, R.layout.pager_flash_noti_tutorial_3, null, false, component);
    }

    /**
     * Same as the two-argument bind with the default component.
     */
    public static PagerFlashNotiTutorial3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagerFlashNotiTutorial3Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of pager_flash_noti_tutorial_3. Otherwise the cast or the
        // lookup fails.
        return (PagerFlashNotiTutorial3Binding)bind(component, view, R.layout.pager_flash_noti_tutorial_3);
    }
}
