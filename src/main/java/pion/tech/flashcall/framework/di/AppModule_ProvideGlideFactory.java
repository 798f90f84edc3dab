/*
 * Supplies a Glide RequestManager for injection: get pulls a Context from the held provider and
 * passes it to AppModule.INSTANCE.provideGlide. A null result is rejected through
 * checkNotNullFromProvides rather than injected.
 */
package pion.tech.flashcall.framework.di;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGlideFactory implements Factory<RequestManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideGlideFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return provideGlide(contextProvider.get());
  }

  public static AppModule_ProvideGlideFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideGlideFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; if the module method returns null, this
   * throws instead of handing back a null RequestManager.
   */
  public static RequestManager provideGlide(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGlide(context));
  }
}
