/*
 * Builds AndroidUserPrefsRepository objects for Dagger: get() asks the stored provider for a
 * PreferencesEditor and hands it straight to the repository constructor.
 */
package face.yoga.skincare.data.repository;

import app.prefs.delegate.PreferencesEditor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded and nothing here caches, so every get() call returns a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidUserPrefsRepositoryFactory implements Factory<AndroidUserPrefsRepository> {
  private final Provider<PreferencesEditor> prefsStoreProvider;

  public AndroidUserPrefsRepositoryFactory(Provider<PreferencesEditor> prefsStoreProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public AndroidUserPrefsRepository get() {
    return new AndroidUserPrefsRepository(prefsStoreProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so the editor lookup waits until get().
   */
  public static AndroidUserPrefsRepositoryFactory create(
      Provider<PreferencesEditor> prefsStoreProvider) {
    return new AndroidUserPrefsRepositoryFactory(prefsStoreProvider);
  }

  /** Proxies {@link AndroidUserPrefsRepository#AndroidUserPrefsRepository(PreferencesEditor)}. */
  public static AndroidUserPrefsRepository newAndroidUserPrefsRepository(
      PreferencesEditor prefsStore) {
    // For callers that already hold the editor; the provider is skipped entirely.
    return new AndroidUserPrefsRepository(prefsStore);
  }
}
