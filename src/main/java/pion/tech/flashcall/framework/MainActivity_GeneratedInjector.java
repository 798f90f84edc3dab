package pion.tech.flashcall.framework;

/**
 * ActivityC implements this, so the activity component can inject MainActivity's fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
