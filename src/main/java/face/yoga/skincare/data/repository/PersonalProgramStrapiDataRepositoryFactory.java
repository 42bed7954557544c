/*
 * Builds PersonalProgramStrapiDataRepository instances for Dagger from thirteen dependency
 * providers. The constructor or the static create method stores the providers. Each get() call
 * then pulls one value from every provider, in the declared order, and hands them to newInstance,
 * which calls the repository constructor directly. The factory keeps no instance of its own, so
 * repeated get() calls construct separate repositories, while whether the dependencies are shared
 * depends on how each provider is bound.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.AccountService;
import app.api.NetworkInfoResolver;
import cms.PersonalProgramApi;
import cms.PersonalProgramsApi;
import face.yoga.skincare.data.db.dao.PersonalProgramDao;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.util.amplify.AppSyncClient;
import repository.ConfigRepository;
import repository.CourseRepository;
import repository.ProfileRepository;
import repository.SuggestedTrainingRepository;
import repository.TrainingHistoryRepository;

/**
 * Empty qualifier and scope metadata mean the constructor parameters carry no qualifier and the
 * binding has no scope, which is why get() builds a fresh repository every time instead of caching
 * one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PersonalProgramStrapiDataRepositoryFactory implements Factory<PersonalProgramStrapiDataRepository> {
  // Providers are held rather than resolved values, so each dependency is looked up only when
  // get() runs and the factory can exist before any dependency has been created.
  private final Provider<PersonalProgramApi> personalProgramApi;

  private final Provider<PersonalProgramDao> personalProgramDao;

  private final Provider<AccountService> accountService;

  private final Provider<NetworkInfoResolver> networkInfoResolver;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<ConfigRepository> configRepository;

  private final Provider<ProfileRepository> profileRepository;

  private final Provider<PersonalProgramsApi> personalProgramsApi;

  private final Provider<CourseRepository> courseRepository;

  private final Provider<TrainingHistoryRepository> trainingHistoryRepository;

  private final Provider<AppSyncClient> appSyncClient;

  // SettingsDataRepositoryFactory in this same package produces this type, so its output is one
  // kind of value this provider can supply.
  private final Provider<SettingsDataRepository> settingsDataRepository;

  private final Provider<SuggestedTrainingRepository> suggestedTrainingRepository;

  // Parameter order mirrors newInstance and the repository constructor; since all thirteen types
  // differ, a misordered argument list fails to compile rather than silently swapping
  // collaborators.
  public PersonalProgramStrapiDataRepositoryFactory(
      Provider<PersonalProgramApi> personalProgramApi,
      Provider<PersonalProgramDao> personalProgramDao, Provider<AccountService> accountService,
      Provider<NetworkInfoResolver> networkInfoResolver,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> configRepository, Provider<ProfileRepository> profileRepository,
      Provider<PersonalProgramsApi> personalProgramsApi,
      Provider<CourseRepository> courseRepository,
      Provider<TrainingHistoryRepository> trainingHistoryRepository,
      Provider<AppSyncClient> appSyncClient, Provider<SettingsDataRepository> settingsDataRepository,
      Provider<SuggestedTrainingRepository> suggestedTrainingRepository) {
    this.personalProgramApi = personalProgramApi;
    this.personalProgramDao = personalProgramDao;
    this.accountService = accountService;
    this.networkInfoResolver = networkInfoResolver;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.configRepository = configRepository;
    this.profileRepository = profileRepository;
    this.personalProgramsApi = personalProgramsApi;
    this.courseRepository = courseRepository;
    this.trainingHistoryRepository = trainingHistoryRepository;
    this.appSyncClient = appSyncClient;
    this.settingsDataRepository = settingsDataRepository;
    this.suggestedTrainingRepository = suggestedTrainingRepository;
  }

  @Override
  public PersonalProgramStrapiDataRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order;
    // if any of them throws, no repository is created and the exception propagates out of get().
    return newInstance(personalProgramApi.get(), personalProgramDao.get(), accountService.get(), networkInfoResolver.get(), sendCustomEventAnalyticsUseCase.get(), configRepository.get(), profileRepository.get(), personalProgramsApi.get(), courseRepository.get(), trainingHistoryRepository.get(), appSyncClient.get(), settingsDataRepository.get(), suggestedTrainingRepository.get());
  }

  // Static counterpart to the constructor; it only forwards the providers, so both routes give the
  // same kind of factory.
  public static PersonalProgramStrapiDataRepositoryFactory create(
      Provider<PersonalProgramApi> personalProgramApi,
      Provider<PersonalProgramDao> personalProgramDao, Provider<AccountService> accountService,
      Provider<NetworkInfoResolver> networkInfoResolver,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> configRepository, Provider<ProfileRepository> profileRepository,
      Provider<PersonalProgramsApi> personalProgramsApi,
      Provider<CourseRepository> courseRepository,
      Provider<TrainingHistoryRepository> trainingHistoryRepository,
      Provider<AppSyncClient> appSyncClient, Provider<SettingsDataRepository> settingsDataRepository,
      Provider<SuggestedTrainingRepository> suggestedTrainingRepository) {
    return new PersonalProgramStrapiDataRepositoryFactory(personalProgramApi, personalProgramDao, accountService, networkInfoResolver, sendCustomEventAnalyticsUseCase, configRepository, profileRepository, personalProgramsApi, courseRepository, trainingHistoryRepository, appSyncClient, settingsDataRepository, suggestedTrainingRepository);
  }

  // Builds the repository from already-resolved values without touching any provider, so it can be
  // called directly with concrete collaborators; each call returns a new object.
  public static PersonalProgramStrapiDataRepository newInstance(
      PersonalProgramApi personalProgramApi, PersonalProgramDao personalProgramDao,
      AccountService accountService, NetworkInfoResolver networkInfoResolver,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ConfigRepository configRepository, ProfileRepository profileRepository,
      PersonalProgramsApi personalProgramsApi, CourseRepository courseRepository,
      TrainingHistoryRepository trainingHistoryRepository, AppSyncClient appSyncClient,
      SettingsDataRepository settingsDataRepository,
      SuggestedTrainingRepository suggestedTrainingRepository) {
    return new PersonalProgramStrapiDataRepository(personalProgramApi, personalProgramDao, accountService, networkInfoResolver, sendCustomEventAnalyticsUseCase, configRepository, profileRepository, personalProgramsApi, courseRepository, trainingHistoryRepository, appSyncClient, settingsDataRepository, suggestedTrainingRepository);
  }
}
