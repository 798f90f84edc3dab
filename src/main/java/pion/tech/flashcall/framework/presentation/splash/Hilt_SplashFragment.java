/*
 * Hilt base for SplashFragment, placed between it and BaseFragment. Attaching builds the component
 * context wrapper once and injects once. getContext returns that wrapper, and onGetLayoutInflater
 * wraps every inflater. The default ViewModel factory is wrapped so Hilt ViewModels can be
 * created. The FragmentComponentManager is made lazily, and inject reaches the component through
 * generatedComponent, so injection also creates it.
 */
package pion.tech.flashcall.framework.presentation.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;
import pion.tech.flashcall.databinding.FragmentSplashBinding;
import pion.tech.flashcall.framework.presentation.common.BaseFragment;

/**
 * Base of SplashFragment: injects it on attach and wraps its context and layout inflater so that views
 * and ViewModels get Hilt's components.
 */
public abstract class Hilt_SplashFragment extends BaseFragment<FragmentSplashBinding> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Read once, together with componentContext, from the context present at the first attach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs. The deprecated onAttach(Activity) and onAttach(Context) may both
   * fire for one attach, and only the first call injects.
   */
  private boolean injected = false;

  /**
   * Passes the binding's inflate function through to BaseFragment unchanged.
   */
  public Hilt_SplashFragment(
      Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, FragmentSplashBinding> inflate) {
    super(inflate);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, when the super context is null, so callers get no stale
    // wrapper. With the fix disabled, it returns the existing wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check runs without the lock for speed. The check inside the lock stops two racing
    // threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashFragment_GeneratedInjector) this.generatedComponent()).injectSplashFragment(UnsafeCasts.<SplashFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
