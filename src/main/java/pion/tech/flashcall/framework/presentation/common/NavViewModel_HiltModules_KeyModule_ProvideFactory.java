/*
 * Wraps KeyModule's string contribution as a Factory<String>. create returns one shared instance
 * from a holder class, and get forwards to KeyModule.provide with a null check.
 */
package pion.tech.flashcall.framework.presentation.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NavViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The null check throws if provide returns null, so no null key reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NavViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NavViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NavViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
