/*
 * Registers CommonViewModel with Hilt's view model lookup through two modules. BindsModule puts
 * the view model into a ViewModel map keyed by its class name, and KeyModule adds that same class
 * name to a set of strings.
 */
package pion.tech.flashcall.framework.presentation.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonViewModel_HiltModules {
  private CommonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("pion.tech.flashcall.framework.presentation.common.CommonViewModel")
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "pion.tech.flashcall.framework.presentation.common.CommonViewModel";
    }
  }
}
