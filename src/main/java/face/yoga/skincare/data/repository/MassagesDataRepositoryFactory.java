/*
 * Supplies MassagesDataRepository to Dagger from six dependencies: the app.di.datasource
 * MassageRepository, a MassageMapper, the same-package MassageRepository, a ChangeTracker, a
 * GetUserPrefFlagUseCase and AppPreferences. Providers are held until get(), which resolves each
 * in constructor order and returns a new repository per call. Two distinct types share the simple
 * name MassageRepository, which is the main hazard when editing these signatures.
 */
package face.yoga.skincare.data.repository;

import app.api.ChangeTracker;
import app.injection.factory.GetUserPrefFlagUseCase;
import app.di.datasource.MassageRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import face.yoga.skincare.data.mappers.MassageMapper;
import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MassagesDataRepositoryFactory implements Factory<MassagesDataRepository> {
  /**
   * Refers to app.di.datasource.MassageRepository, because the single-type import shadows the
   * same-package class of that name. This provider fills the first argument.
   */
  private final Provider<MassageRepository> massagesSourceProvider;

  /**
   * Provides the MassageMapper, the second argument.
   */
  private final Provider<MassageMapper> massagesMapperProvider;

  /**
   * Must stay fully qualified: plain MassageRepository would resolve to the imported
   * app.di.datasource type, and the call in get() would no longer match the repository
   * constructor.
   */
  private final Provider<face.yoga.skincare.data.repository.MassageRepository> massagesCacheProvider;

  /**
   * Provides the ChangeTracker, the fourth argument.
   */
  private final Provider<ChangeTracker> userDataSourceProvider;

  /**
   * Provides the GetUserPrefFlagUseCase, the fifth argument.
   */
  private final Provider<GetUserPrefFlagUseCase> remoteSourceProvider;

  /**
   * Provides the AppPreferences, the sixth argument.
   */
  private final Provider<AppPreferences> sessionStoreProvider;

  /**
   * Six providers are kept in constructor order. The assets dependency is requested through the
   * face.yoga.skincare.data.repository.MassageRepository type, not through a concrete class.
   */
  public MassagesDataRepositoryFactory(Provider<MassageRepository> massagesSourceProvider,
      Provider<MassageMapper> massagesMapperProvider,
      Provider<face.yoga.skincare.data.repository.MassageRepository> massagesCacheProvider,
      Provider<ChangeTracker> userDataSourceProvider,
      Provider<GetUserPrefFlagUseCase> remoteSourceProvider,
      Provider<AppPreferences> sessionStoreProvider) {
    // Assignment order mirrors the parameter list, which in turn mirrors the argument order get()
    // uses.
    this.massagesSourceProvider = massagesSourceProvider;
    this.massagesMapperProvider = massagesMapperProvider;
    this.massagesCacheProvider = massagesCacheProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public MassagesDataRepository get() {
    // The first and third arguments have different types despite sharing a simple name, so
    // swapping them fails to compile. Every call yields a new repository.
    return new MassagesDataRepository(massagesSourceProvider.get(), massagesMapperProvider.get(), massagesCacheProvider.get(), userDataSourceProvider.get(), remoteSourceProvider.get(), sessionStoreProvider.get());
  }

  public static MassagesDataRepositoryFactory create(
      Provider<MassageRepository> massagesSourceProvider,
      Provider<MassageMapper> massagesMapperProvider,
      Provider<face.yoga.skincare.data.repository.MassageRepository> massagesCacheProvider,
      Provider<ChangeTracker> userDataSourceProvider,
      Provider<GetUserPrefFlagUseCase> remoteSourceProvider,
      Provider<AppPreferences> sessionStoreProvider) {
    return new MassagesDataRepositoryFactory(massagesSourceProvider, massagesMapperProvider, massagesCacheProvider, userDataSourceProvider, remoteSourceProvider, sessionStoreProvider);
  }

  /** Proxies {@link MassagesDataRepository#MassagesDataRepository(MassageRepository, MassageMapper, face.yoga.skincare.data.repository.MassageRepository, ChangeTracker, GetUserPrefFlagUseCase, AppPreferences)}. */
  public static MassagesDataRepository newMassagesDataRepository(
      MassageRepository massagesSource, MassageMapper massagesMapper,
      face.yoga.skincare.data.repository.MassageRepository massagesCache, ChangeTracker userDataSource,
      GetUserPrefFlagUseCase remoteSource, AppPreferences sessionStore) {
    return new MassagesDataRepository(massagesSource, massagesMapper, massagesCache, userDataSource, remoteSource, sessionStore);
  }
}
