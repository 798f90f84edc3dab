/*
 * Declares the method an injection component implements to fill a SplashFragment's injected
 * members.
 */
package pion.tech.flashcall.framework.presentation.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
