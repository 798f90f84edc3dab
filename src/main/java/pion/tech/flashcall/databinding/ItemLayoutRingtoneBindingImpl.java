/*
 * Drives a ringtone row from four variables. Each setter stores its value, sets its own dirty bit
 * (0x1 play state, 0x2 name, 0x4 song click, 0x8 more click) and requests a rebind.
 * executeBindings takes and clears the flags under the object's lock, then updates only the views
 * whose inputs changed. invalidateAll sets 0x10, which every mask includes, so a full refresh
 * updates all four views.
 */
package pion.tech.flashcall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.BR;
import pion.tech.flashcall.util.Binding_AdapterKt;

/**
 * Concrete binding for item_layout_ringtone: the row runs clickSong, the more button runs
 * clickMore (both through the actionDoubleClick adapter), the icon shows pause while playing and
 * play otherwise, and the text shows nameSong.
 */
public class ItemLayoutRingtoneBindingImpl extends ItemLayoutRingtoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;

  public ItemLayoutRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, one slot for each tagged view 0 to 3; no view is found
    // by id, because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLayoutRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18), so all
        // four views are rebound.
        mDirtyFlags = 0x10L;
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
    // Each BR ID goes to its typed setter; an unknown ID returns false, and a value of the wrong
    // type throws ClassCastException on the cast.
    if (BR.isPlaying == variableId) {
      setIsPlaying((Boolean) variable);
    }
    else if (BR.nameSong == variableId) {
      setNameSong((String) variable);
    }
    else if (BR.clickSong == variableId) {
      setClickSong((Runnable) variable);
    }
    else if (BR.clickMore == variableId) {
      setClickMore((Runnable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsPlaying(@Nullable Boolean IsPlaying) {
    this.mIsPlaying = IsPlaying;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isPlaying);
    super.requestRebind();
  }
  public void setNameSong(@Nullable String NameSong) {
    this.mNameSong = NameSong;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.nameSong);
    super.requestRebind();
  }
  public void setClickSong(@Nullable Runnable ClickSong) {
    this.mClickSong = ClickSong;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickSong);
    super.requestRebind();
  }
  public void setClickMore(@Nullable Runnable ClickMore) {
    this.mClickMore = ClickMore;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.clickMore);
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
      mDirtyFlags = 0;
    }
    java.lang.Boolean isPlaying = mIsPlaying;
    java.lang.String nameSong = mNameSong;
    java.lang.Runnable clickSong = mClickSong;
    java.lang.Runnable clickMore = mClickMore;
    android.graphics.drawable.Drawable isPlayingMboundView1AndroidDrawableIcMediaPauseMboundView1AndroidDrawableIcMediaPlay = null;

    // Mask 0x11 means the play state changed or a full refresh is due. For example,
    // setIsPlaying(true) sets 0x1, and 0x1 & 0x11 is nonzero, so the icon is recomputed as
    // ic_media_pause.
    if ((dirtyFlags & 0x11L) != 0) {
      // read isPlaying ? true : false
      boolean safeUnboxIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
      if((dirtyFlags & 0x11L) != 0) {
        if(safeUnboxIsPlaying) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }

        // read isPlaying ? @android:drawable/ic_media_pause : @android:drawable/ic_media_play
        isPlayingMboundView1AndroidDrawableIcMediaPauseMboundView1AndroidDrawableIcMediaPlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), safeUnboxIsPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
    // The row's click is rebound only when clickSong changed (0x4) or on a full refresh (0x10).
    // The Runnable is handed to setPreventClickScaleView with 0L as its third argument.
    if ((dirtyFlags & 0x14L) != 0) {
      Binding_AdapterKt.setPreventClickScaleView(this.mboundView0, clickSong, 0L);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // A null isPlaying unboxes to false, so before any value is set the icon shows
      // ic_media_play.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, isPlayingMboundView1AndroidDrawableIcMediaPauseMboundView1AndroidDrawableIcMediaPlay);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // Runs only for a name change (0x2) or a full refresh; a null name is passed on to setText
      // unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameSong);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Same handling as the row's click, but keyed on clickMore's bit 0x8, so changing one
      // Runnable does not rebind the other view.
      Binding_AdapterKt.setPreventClickScaleView(this.mboundView3, clickMore, 0L);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isPlaying
      flag 1 (0x2L): nameSong
      flag 2 (0x4L): clickSong
      flag 3 (0x8L): clickMore
      flag 4 (0x10L): null
      flag 5 (0x20L): isPlaying ? @android:drawable/ic_media_pause : @android:drawable/ic_media_play (false branch)
      flag 6 (0x40L): isPlaying ? @android:drawable/ic_media_pause : @android:drawable/ic_media_play (true branch)
    flag mapping end*/
}
