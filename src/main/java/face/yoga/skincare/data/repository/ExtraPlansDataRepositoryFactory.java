/*
 * Builds ExtraPlansDataRepository for Dagger from eight dependencies: a
 * CoroutinesExtraPlansManagerWrapper, a NetworkInfoResolver, an AccountService, a
 * FeatureFlagRepository, a ConfigRepository, a BillingManager, a BookRepository and a
 * CourseRepository. Providers for all eight are held unresolved, and get() asks each for an
 * instance in that order before constructing a fresh repository. When adding or reordering a
 * dependency, follow the declared types and the constructor order, which is what get() relies on.
 */
package face.yoga.skincare.data.repository;

import app.api.AccountService;
import app.api.BillingManager;
import app.api.NetworkInfoResolver;
import com.dradario.web2web.common_coroutine.CoroutinesExtraPlansManagerWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.BookRepository;
import repository.ConfigRepository;
import repository.CourseRepository;
import repository.FeatureFlagRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraPlansDataRepositoryFactory implements Factory<ExtraPlansDataRepository> {
  /**
   * Provides the CoroutinesExtraPlansManagerWrapper, the first argument.
   */
  private final Provider<CoroutinesExtraPlansManagerWrapper> extraPlansWrapperProvider;

  /**
   * Provides the NetworkInfoResolver, the second argument.
   */
  private final Provider<NetworkInfoResolver> userDataSourceProvider;

  /**
   * Provides the AccountService, the third argument.
   */
  private final Provider<AccountService> webUserSourceProvider;

  /**
   * Provides the FeatureFlagRepository, the fourth argument.
   */
  private final Provider<FeatureFlagRepository> remoteSourceProvider;

  /**
   * Provides the ConfigRepository, the fifth argument.
   */
  private final Provider<ConfigRepository> sessionStoreProvider;

  /**
   * Provides the BillingManager, the sixth argument.
   */
  private final Provider<BillingManager> extraPlansSourceProvider;

  /**
   * Provides the BookRepository, the seventh argument.
   */
  private final Provider<BookRepository> cacheSourceProvider;

  /**
   * Provides the CourseRepository, the eighth and last argument.
   */
  private final Provider<CourseRepository> analyticsSourceProvider;

  public ExtraPlansDataRepositoryFactory(
      Provider<CoroutinesExtraPlansManagerWrapper> extraPlansWrapperProvider,
      Provider<NetworkInfoResolver> userDataSourceProvider,
      Provider<AccountService> webUserSourceProvider,
      Provider<FeatureFlagRepository> remoteSourceProvider,
      Provider<ConfigRepository> sessionStoreProvider,
      Provider<BillingManager> extraPlansSourceProvider,
      Provider<BookRepository> cacheSourceProvider,
      Provider<CourseRepository> analyticsSourceProvider) {
    this.extraPlansWrapperProvider = extraPlansWrapperProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.webUserSourceProvider = webUserSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.extraPlansSourceProvider = extraPlansSourceProvider;
    this.cacheSourceProvider = cacheSourceProvider;
    this.analyticsSourceProvider = analyticsSourceProvider;
  }

  @Override
  public ExtraPlansDataRepository get() {
    // All eight types are distinct, so a misplaced argument fails to compile. At runtime each
    // provider is queried once per call, in this order, and the result is never cached here.
    return new ExtraPlansDataRepository(extraPlansWrapperProvider.get(), userDataSourceProvider.get(), webUserSourceProvider.get(), remoteSourceProvider.get(), sessionStoreProvider.get(), extraPlansSourceProvider.get(), cacheSourceProvider.get(), analyticsSourceProvider.get());
  }

  public static ExtraPlansDataRepositoryFactory create(
      Provider<CoroutinesExtraPlansManagerWrapper> extraPlansWrapperProvider,
      Provider<NetworkInfoResolver> userDataSourceProvider,
      Provider<AccountService> webUserSourceProvider,
      Provider<FeatureFlagRepository> remoteSourceProvider,
      Provider<ConfigRepository> sessionStoreProvider,
      Provider<BillingManager> extraPlansSourceProvider,
      Provider<BookRepository> cacheSourceProvider,
      Provider<CourseRepository> analyticsSourceProvider) {
    return new ExtraPlansDataRepositoryFactory(extraPlansWrapperProvider, userDataSourceProvider, webUserSourceProvider, remoteSourceProvider, sessionStoreProvider, extraPlansSourceProvider, cacheSourceProvider, analyticsSourceProvider);
  }

  /** Proxies {@link ExtraPlansDataRepository#ExtraPlansDataRepository(CoroutinesExtraPlansManagerWrapper, NetworkInfoResolver, AccountService, FeatureFlagRepository, ConfigRepository, BillingManager, BookRepository, CourseRepository)}. */
  public static ExtraPlansDataRepository newExtraPlansDataRepository(
      CoroutinesExtraPlansManagerWrapper extraPlansWrapper,
      NetworkInfoResolver userDataSource, AccountService webUserSource,
      FeatureFlagRepository remoteSource, ConfigRepository sessionStore,
      BillingManager extraPlansSource, BookRepository cacheSource,
      CourseRepository analyticsSource) {
    // Bypasses the providers, so the caller must supply every dependency already built.
    return new ExtraPlansDataRepository(extraPlansWrapper, userDataSource, webUserSource, remoteSource, sessionStore, extraPlansSource, cacheSource, analyticsSource);
  }
}
