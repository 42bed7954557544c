/*
 * Constructs AppDeeplinkRepository for Dagger from two providers, an AppsFlyerDeeplinkDao and a
 * PushDeeplinkDao. The constructor and create() only store the providers. get() resolves both and
 * passes them in that order, and newAppDeeplinkRepository accepts instances resolved elsewhere.
 */
package face.yoga.skincare.data.repository;

import app.dao.AppsFlyerDeeplinkDao;
import app.dao.PushDeeplinkDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDeeplinkRepositoryFactory implements Factory<AppDeeplinkRepository> {
  /**
   * Supplies the AppsFlyerDeeplinkDao, which becomes the first constructor argument.
   */
  private final Provider<AppsFlyerDeeplinkDao> deeplinkSourceProvider;

  /**
   * Supplies the PushDeeplinkDao, passed second.
   */
  private final Provider<PushDeeplinkDao> sessionStoreProvider;

  public AppDeeplinkRepositoryFactory(Provider<AppsFlyerDeeplinkDao> deeplinkSourceProvider,
      Provider<PushDeeplinkDao> sessionStoreProvider) {
    this.deeplinkSourceProvider = deeplinkSourceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public AppDeeplinkRepository get() {
    // Java evaluates arguments left to right, so the AppsFlyer provider is queried before the push
    // provider on each call. A new repository is returned every time.
    return new AppDeeplinkRepository(deeplinkSourceProvider.get(), sessionStoreProvider.get());
  }

  public static AppDeeplinkRepositoryFactory create(
      Provider<AppsFlyerDeeplinkDao> deeplinkSourceProvider,
      Provider<PushDeeplinkDao> sessionStoreProvider) {
    return new AppDeeplinkRepositoryFactory(deeplinkSourceProvider, sessionStoreProvider);
  }

  /** Proxies {@link AppDeeplinkRepository#AppDeeplinkRepository(AppsFlyerDeeplinkDao, PushDeeplinkDao)}. */
  public static AppDeeplinkRepository newAppDeeplinkRepository(
      AppsFlyerDeeplinkDao deeplinkSource, PushDeeplinkDao sessionStore) {
    return new AppDeeplinkRepository(deeplinkSource, sessionStore);
  }
}
