/*
 * Builds MainFragmentFactory from three dependencies: preference access, a Glide RequestManager
 * and the OtherAppDAO. The constructor only stores the providers and resolves nothing. Each call
 * to get pulls one value from each provider, in constructor argument order, and passes them to
 * newInstance.
 */
package pion.tech.flashcall.framework.presentation.common;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO;
import pion.tech.flashcall.util.PrefUtil;

public final class MainFragmentFactory_Factory implements Factory<MainFragmentFactory> {
  private final Provider<PrefUtil> prefUtilProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<OtherAppDAO> otherAppDAOProvider;

  public MainFragmentFactory_Factory(Provider<PrefUtil> prefUtilProvider,
      Provider<RequestManager> glideProvider, Provider<OtherAppDAO> otherAppDAOProvider) {
    this.prefUtilProvider = prefUtilProvider;
    this.glideProvider = glideProvider;
    this.otherAppDAOProvider = otherAppDAOProvider;
  }

  @Override
  public MainFragmentFactory get() {
    // The providers are read on every get, so each MainFragmentFactory receives whatever instances
    // the scoping of those providers yields, which may be shared or fresh.
    return newInstance(prefUtilProvider.get(), glideProvider.get(), otherAppDAOProvider.get());
  }

  public static MainFragmentFactory_Factory create(Provider<PrefUtil> prefUtilProvider,
      Provider<RequestManager> glideProvider, Provider<OtherAppDAO> otherAppDAOProvider) {
    return new MainFragmentFactory_Factory(prefUtilProvider, glideProvider, otherAppDAOProvider);
  }

  /**
   * Direct path for callers that already hold all three dependencies; it skips the providers
   * entirely.
   */
  public static MainFragmentFactory newInstance(PrefUtil prefUtil, RequestManager glide,
      OtherAppDAO otherAppDAO) {
    return new MainFragmentFactory(prefUtil, glide, otherAppDAO);
  }
}
