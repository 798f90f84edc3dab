package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

/**
 * Data binding class for R.layout.item_layout_ringtone: one ringtone row with its play state, its
 * name and two click actions, filled by ItemLayoutRingtoneBindingModel_.
 */
public abstract class ItemLayoutRingtoneBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected String mNameSong;

  @Bindable
  protected Runnable mClickSong;

  @Bindable
  protected Runnable mClickMore;

  protected ItemLayoutRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setNameSong(@Nullable String nameSong);

  @Nullable
  public String getNameSong() {
    return mNameSong;
  }

  public abstract void setClickSong(@Nullable Runnable clickSong);

  @Nullable
  public Runnable getClickSong() {
    return mClickSong;
  }

  public abstract void setClickMore(@Nullable Runnable clickMore);

  @Nullable
  public Runnable getClickMore() {
    return mClickMore;
  }

  @NonNull
  public static ItemLayoutRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This Object param should be an instance of
   * DataBindingComponent and will be casted as such before use.
   */
  @Deprecated
  @NonNull
  public static ItemLayoutRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutRingtoneBinding>inflateInternal(inflater, R.layout.item_layout_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This Object param should be an instance of
   * DataBindingComponent and will be casted as such before use.
   */
  @Deprecated
  @NonNull
  public static ItemLayoutRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutRingtoneBinding>inflateInternal(inflater, R.layout.item_layout_ringtone, null, false, component);
  }

  @NonNull
  public static ItemLayoutRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This Object param should be an instance of
   * DataBindingComponent and will be casted as such before use.
   */
  @Deprecated
  @NonNull
  public static ItemLayoutRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutRingtoneBinding)bind(component, view, R.layout.item_layout_ringtone);
  }
}
