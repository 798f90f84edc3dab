/*
 * Declares the one method SingletonC uses to inject a MyApplication.
 */
package pion.tech.flashcall;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
