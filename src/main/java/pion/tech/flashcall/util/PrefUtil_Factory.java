/*
 * Builds PrefUtil from a SharedPreferences and a SharedPreferences.Editor, each taken from its own
 * provider only when get runs. newInstance is the direct path for callers that already hold both
 * objects.
 */
package pion.tech.flashcall.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefUtil_Factory implements Factory<PrefUtil> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SharedPreferences.Editor> editorProvider;

  public PrefUtil_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences.Editor> editorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.editorProvider = editorProvider;
  }

  @Override
  public PrefUtil get() {
    // Arguments follow PrefUtil's constructor order, preferences first and editor second. Because
    // two separate providers are read, whether the editor belongs to the same SharedPreferences
    // depends on how those bindings are set up.
    return newInstance(sharedPreferencesProvider.get(), editorProvider.get());
  }

  public static PrefUtil_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences.Editor> editorProvider) {
    return new PrefUtil_Factory(sharedPreferencesProvider, editorProvider);
  }

  /**
   * Creates a new PrefUtil on every call; nothing here caches the result.
   */
  public static PrefUtil newInstance(SharedPreferences sharedPreferences, SharedPreferences.Editor preferencesEditor) {
    return new PrefUtil(sharedPreferences, preferencesEditor);
  }
}
