/*
 * Builds StrapiCacheControlSharedPrefsRepository for Dagger by pairing a PreferencesEditor with a
 * ConfigRepository. get() resolves the editor provider first and the ConfigRepository provider
 * second, then constructs a new repository. create() and the constructor only retain the
 * providers, and the static new method accepts resolved instances.
 */
package face.yoga.skincare.data.repository;

import app.prefs.delegate.PreferencesEditor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.ConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StrapiCacheControlSharedPrefsRepositoryFactory implements Factory<StrapiCacheControlSharedPrefsRepository> {
  /**
   * Supplies the PreferencesEditor, the first argument.
   */
  private final Provider<PreferencesEditor> prefsStoreProvider;

  /**
   * Supplies the ConfigRepository, the second argument.
   */
  private final Provider<ConfigRepository> userSessionStoreProvider;

  public StrapiCacheControlSharedPrefsRepositoryFactory(
      Provider<PreferencesEditor> prefsStoreProvider,
      Provider<ConfigRepository> userSessionStoreProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public StrapiCacheControlSharedPrefsRepository get() {
    return new StrapiCacheControlSharedPrefsRepository(prefsStoreProvider.get(), userSessionStoreProvider.get());
  }

  public static StrapiCacheControlSharedPrefsRepositoryFactory create(
      Provider<PreferencesEditor> prefsStoreProvider,
      Provider<ConfigRepository> userSessionStoreProvider) {
    return new StrapiCacheControlSharedPrefsRepositoryFactory(prefsStoreProvider, userSessionStoreProvider);
  }

  /** Proxies {@link StrapiCacheControlSharedPrefsRepository#StrapiCacheControlSharedPrefsRepository(PreferencesEditor, ConfigRepository)}. */
  public static StrapiCacheControlSharedPrefsRepository newStrapiCacheControlSharedPrefsRepository(
      PreferencesEditor prefsEditor, ConfigRepository sessionStore) {
    // The parameter names here differ from those in create(), but the mapping is by position:
    // editor first, ConfigRepository second.
    return new StrapiCacheControlSharedPrefsRepository(prefsEditor, sessionStore);
  }
}
