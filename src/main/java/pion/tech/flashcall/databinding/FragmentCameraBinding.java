/*
 * Holds the back button, the flash-control image and the camera PreviewView of the fragment_camera
 * layout, plus one nullable isFlashOn state. It also provides inflate and bind factories that
 * reach ViewDataBinding with that layout id. setIsFlashOn is left to the subclass, which stores
 * the value and refreshes btnFlashControl; getIsFlashOn returns the stored field, which is null
 * until first set.
 */
package pion.tech.flashcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pion.tech.flashcall.R;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlashControl;

  /**
   * CameraX PreviewView; this binding only holds the reference and binds no expression to it.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @Bindable
  protected Boolean mIsFlashOn;

  /**
   * Argument order must match the subclass call. The first two view parameters are both ImageView,
   * so swapping them would still compile but would mix up the back button and the flash control.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnFlashControl, PreviewView cameraPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFlashControl = btnFlashControl;
    this.cameraPreview = cameraPreview;
  }

  public abstract void setIsFlashOn(@Nullable Boolean isFlashOn);

  public Boolean getIsFlashOn() {
    return mIsFlashOn;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is passed on to the library unchanged.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
