/*
 * Builds NavViewModel, which needs no dependencies. create returns one shared factory kept in a
 * lazily loaded holder class, while get and newInstance make a new view model each call.
 */
package pion.tech.flashcall.framework.presentation.common;

import dagger.internal.Factory;

public final class NavViewModel_Factory implements Factory<NavViewModel> {
  @Override
  public NavViewModel get() {
    return newInstance();
  }

  public static NavViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavViewModel newInstance() {
    return new NavViewModel();
  }

  private static final class InstanceHolder {
    private static final NavViewModel_Factory INSTANCE = new NavViewModel_Factory();
  }
}
