/*
 * Builds CommonViewModel, which needs no dependencies. create returns one shared factory kept in a
 * lazily loaded holder class, while get and newInstance build a fresh view model on each call.
 */
package pion.tech.flashcall.framework.presentation.common;

import dagger.internal.Factory;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  @Override
  public CommonViewModel get() {
    return newInstance();
  }

  public static CommonViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonViewModel newInstance() {
    return new CommonViewModel();
  }

  private static final class InstanceHolder {
    private static final CommonViewModel_Factory INSTANCE = new CommonViewModel_Factory();
  }
}
