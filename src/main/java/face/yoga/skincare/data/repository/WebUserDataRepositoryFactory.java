/*
 * Builds WebUserDataRepository for Dagger from a PreferencesEditor, an AccountService and a
 * NetworkInfoResolver. The constructor and create() store the three providers without calling
 * them. get() resolves all three in that order and returns a new repository, and
 * newWebUserDataRepository does the same from objects already built.
 */
package face.yoga.skincare.data.repository;

import app.api.AccountService;
import app.api.NetworkInfoResolver;
import app.prefs.delegate.PreferencesEditor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebUserDataRepositoryFactory implements Factory<WebUserDataRepository> {
  /**
   * Provides the PreferencesEditor, the first argument.
   */
  private final Provider<PreferencesEditor> prefsStoreProvider;

  /**
   * Provides the AccountService, the second argument.
   */
  private final Provider<AccountService> webUserSourceProvider;

  /**
   * Provides the NetworkInfoResolver, the third argument.
   */
  private final Provider<NetworkInfoResolver> userDataSourceProvider;

  public WebUserDataRepositoryFactory(Provider<PreferencesEditor> prefsStoreProvider,
      Provider<AccountService> webUserSourceProvider,
      Provider<NetworkInfoResolver> userDataSourceProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
    this.webUserSourceProvider = webUserSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public WebUserDataRepository get() {
    // The three types are distinct, so argument order is checked at compile time. Nothing is
    // cached, so every call creates another repository.
    return new WebUserDataRepository(prefsStoreProvider.get(), webUserSourceProvider.get(), userDataSourceProvider.get());
  }

  public static WebUserDataRepositoryFactory create(
      Provider<PreferencesEditor> prefsStoreProvider,
      Provider<AccountService> webUserSourceProvider,
      Provider<NetworkInfoResolver> userDataSourceProvider) {
    return new WebUserDataRepositoryFactory(prefsStoreProvider, webUserSourceProvider, userDataSourceProvider);
  }

  /** Proxies {@link WebUserDataRepository#WebUserDataRepository(PreferencesEditor, AccountService, NetworkInfoResolver)}. */
  public static WebUserDataRepository newWebUserDataRepository(PreferencesEditor prefsStore,
      AccountService webUserSource, NetworkInfoResolver userDataSource) {
    return new WebUserDataRepository(prefsStore, webUserSource, userDataSource);
  }
}
