/*
 * Assembles SuggestedTrainingsDataRepository for Dagger from nine dependencies: ProfileRepository,
 * TrainingHistoryRepository, ConfigRepository, AccountService, AppSyncClient,
 * SuggestedTrainingDao, CourseRepository, SendCustomEventAnalyticsUseCase and FacetoryDatabase.
 * The constructor and create() only store the nine providers. get() resolves every one in that
 * order and passes them to the repository constructor, creating a new repository on each call.
 * newSuggestedTrainingsDataRepository takes the same nine objects already built, for callers that
 * do not go through providers.
 */
package face.yoga.skincare.data.repository;

import app.api.AccountService;
import app.dao.SuggestedTrainingDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import face.yoga.skincare.data.db.FacetoryDatabase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.util.amplify.AppSyncClient;
import repository.ConfigRepository;
import repository.CourseRepository;
import repository.ProfileRepository;
import repository.TrainingHistoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestedTrainingsDataRepositoryFactory implements Factory<SuggestedTrainingsDataRepository> {
  /**
   * Provides the ProfileRepository, the first argument.
   */
  private final Provider<ProfileRepository> trainingsSourceProvider;

  /**
   * Provides the TrainingHistoryRepository, the second argument.
   */
  private final Provider<TrainingHistoryRepository> suggestedSourceProvider;

  /**
   * Provides the ConfigRepository, the third argument.
   */
  private final Provider<ConfigRepository> sessionStoreProvider;

  /**
   * Provides the AccountService, the fourth argument.
   */
  private final Provider<AccountService> webUserSourceProvider;

  /**
   * Provides the AppSyncClient, the fifth argument.
   */
  private final Provider<AppSyncClient> syncClientProvider;

  /**
   * Provides the SuggestedTrainingDao, the sixth argument.
   */
  private final Provider<SuggestedTrainingDao> syncSourceProvider;

  /**
   * Provides the CourseRepository, the seventh argument.
   */
  private final Provider<CourseRepository> analyticsSourceProvider;

  /**
   * Provides the SendCustomEventAnalyticsUseCase, the eighth argument.
   */
  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * Provides the FacetoryDatabase, the ninth and last argument.
   */
  private final Provider<FacetoryDatabase> databaseProvider;

  public SuggestedTrainingsDataRepositoryFactory(
      Provider<ProfileRepository> trainingsSourceProvider,
      Provider<TrainingHistoryRepository> suggestedSourceProvider,
      Provider<ConfigRepository> sessionStoreProvider,
      Provider<AccountService> webUserSourceProvider,
      Provider<AppSyncClient> syncClientProvider,
      Provider<SuggestedTrainingDao> syncSourceProvider,
      Provider<CourseRepository> analyticsSourceProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<FacetoryDatabase> databaseProvider) {
    this.trainingsSourceProvider = trainingsSourceProvider;
    this.suggestedSourceProvider = suggestedSourceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.webUserSourceProvider = webUserSourceProvider;
    this.syncClientProvider = syncClientProvider;
    this.syncSourceProvider = syncSourceProvider;
    this.analyticsSourceProvider = analyticsSourceProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SuggestedTrainingsDataRepository get() {
    // Argument positions must mirror the repository constructor. All nine types are distinct, so a
    // misplaced argument is a compile error rather than a silent swap. The FacetoryDatabase and
    // the SuggestedTrainingDao come from separate providers, so nothing here ties that DAO to that
    // database instance.
    return new SuggestedTrainingsDataRepository(trainingsSourceProvider.get(), suggestedSourceProvider.get(), sessionStoreProvider.get(), webUserSourceProvider.get(), syncClientProvider.get(), syncSourceProvider.get(), analyticsSourceProvider.get(), analyticsUseCaseProvider.get(), databaseProvider.get());
  }

  public static SuggestedTrainingsDataRepositoryFactory create(
      Provider<ProfileRepository> trainingsSourceProvider,
      Provider<TrainingHistoryRepository> suggestedSourceProvider,
      Provider<ConfigRepository> sessionStoreProvider,
      Provider<AccountService> webUserSourceProvider,
      Provider<AppSyncClient> syncClientProvider,
      Provider<SuggestedTrainingDao> syncSourceProvider,
      Provider<CourseRepository> analyticsSourceProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<FacetoryDatabase> databaseProvider) {
    // Keeps the providers unresolved, so no dependency is created until get() runs.
    return new SuggestedTrainingsDataRepositoryFactory(trainingsSourceProvider, suggestedSourceProvider, sessionStoreProvider, webUserSourceProvider, syncClientProvider, syncSourceProvider, analyticsSourceProvider, analyticsUseCaseProvider, databaseProvider);
  }

  /** Proxies {@link SuggestedTrainingsDataRepository#SuggestedTrainingsDataRepository(ProfileRepository, TrainingHistoryRepository, ConfigRepository, AccountService, AppSyncClient, SuggestedTrainingDao, CourseRepository, SendCustomEventAnalyticsUseCase, FacetoryDatabase)}. */
  public static SuggestedTrainingsDataRepository newSuggestedTrainingsDataRepository(
      ProfileRepository trainingsSource, TrainingHistoryRepository suggestedSource,
      ConfigRepository sessionStore, AccountService webUserSource, AppSyncClient syncClient,
      SuggestedTrainingDao syncSource, CourseRepository analyticsSource,
      SendCustomEventAnalyticsUseCase analyticsUseCase, FacetoryDatabase database) {
    // The caller builds all nine arguments; no provider is consulted.
    return new SuggestedTrainingsDataRepository(trainingsSource, suggestedSource, sessionStore, webUserSource, syncClient, syncSource, analyticsSource, analyticsUseCase, database);
  }
}
