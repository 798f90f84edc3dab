/*
 * Declares the method an injection component implements to fill a MainNavHostFragment's injected
 * members.
 */
package pion.tech.flashcall.framework.presentation.common;

public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}
