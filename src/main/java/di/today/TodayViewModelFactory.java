/*
 * Builds a TodayViewModel from thirty-six dependencies, each held as its own Provider and passed
 * by position. The injector calls create or the constructor once with all thirty-six providers.
 * Each later get resolves every provider in field order and forwards the results to newInstance,
 * the only place here that calls the TodayViewModel constructor. A field's type and position, not
 * its name, decide which argument it feeds. The class keeps no instance between calls, and its
 * scope and qualifier metadata name nothing.
 */
package di.today;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase;
import face.yoga.skincare.app.today.TodayViewModel;
import face.yoga.skincare.app.today.usecase.OpenBreathingUseCase;
import face.yoga.skincare.app.today.usecase.OpenCoachUseCase;
import face.yoga.skincare.app.today.usecase.OpenFaceMassageUseCase;
import face.yoga.skincare.app.today.usecase.OpenProgramCardUseCase;
import face.yoga.skincare.app.today.usecase.OpenSkinCareActivityUseCase;
import face.yoga.skincare.app.today.usecase.OpenSuggestedTrainingUseCase;
import face.yoga.skincare.domain.manager.StrapiContentManager;
import face.yoga.skincare.domain.usecase.GetGiftWebSubsLinkUseCase;
import face.yoga.skincare.domain.usecase.OpenAddonUseCase;
import face.yoga.skincare.domain.usecase.pelralor.OpenCourseLessonUseCase;
import face.yoga.skincare.domain.usecase.pelralor.OpenMakeupLessonUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.today.GetPrepBigDayLessonsUseCase;
import face.yoga.skincare.domain.usecase.today.GetRandomMakeUpProductsUseCase;

import navigation2.DeepLinkHandler;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import app.promo.usecase.SendPromoEventHandler;

import app.api.ChangeTracker;
import app.api.ProfileTracker;
import app.api.AccountService;
import app.api.NetworkInfoResolver;

import repository.AppPreferences;
import repository.CourseProgressRepository;
import repository.CourseRepository;
import repository.ConfigRepository;
import repository.DeeplinkRepository;
import repository.ExtraPlanRepository;
import repository.FeatureFlagRepository;
import repository.MakeupReportRepository;
import repository.ProductRepository;
import repository.ProfileRepository;
import repository.ProgramRepository;
import repository.SuggestedTrainingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TodayViewModelFactory implements Factory<TodayViewModel> {
  /**
   * Supplies the PopAllScreensUseCase that TodayViewModel takes as its first argument.
   */
  private final Provider<PopAllScreensUseCase> userRepository;

  /**
   * Supplies ObserveScreenResultUseCase, the second argument.
   */
  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  /**
   * Supplies PushScreenUseCase, the third argument.
   */
  private final Provider<PushScreenUseCase> subscriptionRepository;

  /**
   * Supplies SendPromoEventHandler, the fourth argument.
   */
  private final Provider<SendPromoEventHandler> featureFlags;

  /**
   * Supplies ProgramRepository, the fifth argument.
   */
  private final Provider<ProgramRepository> screenNavigator;

  /**
   * Supplies SendCustomEventAnalyticsUseCase, the sixth argument, just before the
   * NetworkInfoResolver.
   */
  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  /**
   * Supplies NetworkInfoResolver, the seventh argument.
   */
  private final Provider<NetworkInfoResolver> breathingRepository;

  /**
   * Supplies FeatureFlagRepository, the eighth argument.
   */
  private final Provider<FeatureFlagRepository> productRepository;

  /**
   * Supplies AppPreferences, the ninth argument.
   */
  private final Provider<AppPreferences> skinCareRepository;

  /**
   * Supplies DeeplinkRepository, the tenth argument. It is distinct from the DeepLinkHandler held
   * in contentRepository.
   */
  private final Provider<DeeplinkRepository> workoutRepository;

  /**
   * Supplies OpenAddonUseCase, the eleventh argument.
   */
  private final Provider<OpenAddonUseCase> openAddonUseCase;

  /**
   * Supplies RescheduleWorkoutPushesUseCase, the twelfth argument.
   */
  private final Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushesUseCase;

  /**
   * Supplies ConfigRepository, the thirteenth argument.
   */
  private final Provider<ConfigRepository> eventTracker;

  /**
   * Supplies AccountService, the fourteenth argument.
   */
  private final Provider<AccountService> makeupRepository;

  /**
   * Supplies ExtraPlanRepository, the fifteenth argument.
   */
  private final Provider<ExtraPlanRepository> exerciseRepository;

  /**
   * Supplies GetGiftWebSubsLinkUseCase, the sixteenth argument.
   */
  private final Provider<GetGiftWebSubsLinkUseCase> getGiftWebSubsLinkUseCase;

  /**
   * Supplies ProfileRepository, the seventeenth argument.
   */
  private final Provider<ProfileRepository> preferenceStore;

  /**
   * Supplies CourseRepository, the eighteenth argument. It is separate from the
   * CourseProgressRepository passed thirty-third.
   */
  private final Provider<CourseRepository> sessionManager;

  /**
   * Supplies StrapiContentManager, the nineteenth argument.
   */
  private final Provider<StrapiContentManager> strapiContentManager;

  /**
   * Supplies ProfileTracker, the twentieth argument.
   */
  private final Provider<ProfileTracker> imageLoader;

  /**
   * Supplies SuggestedTrainingRepository, the twenty-first argument.
   */
  private final Provider<SuggestedTrainingRepository> analyticsLogger;

  /**
   * Supplies ProductRepository, the twenty-second argument. It is not the ProgramRepository passed
   * fifth.
   */
  private final Provider<ProductRepository> analyticsLogger2;

  /**
   * Supplies DeepLinkHandler, the twenty-third argument.
   */
  private final Provider<DeepLinkHandler> contentRepository;

  /**
   * First of six Open use-case providers that fill positions twenty-four to twenty-nine in order:
   * program card, suggested training, skin-care activity, face massage, breathing and coach.
   */
  private final Provider<OpenProgramCardUseCase> openProgramCardUseCase;

  private final Provider<OpenSuggestedTrainingUseCase> openSuggestedTrainingUseCase;

  private final Provider<OpenSkinCareActivityUseCase> openSkinCareActivityUseCase;

  private final Provider<OpenFaceMassageUseCase> openFaceMassageUseCase;

  private final Provider<OpenBreathingUseCase> openBreathingUseCase;

  private final Provider<OpenCoachUseCase> openCoachUseCase;

  /**
   * Supplies OpenCourseLessonUseCase, the thirtieth argument.
   */
  private final Provider<OpenCourseLessonUseCase> openCourseLessonUseCase;

  /**
   * Supplies GetPrepBigDayLessonsUseCase, the thirty-first argument.
   */
  private final Provider<GetPrepBigDayLessonsUseCase> getPrepBigDayLessonsUseCase;

  /**
   * Supplies GetRandomMakeUpProductsUseCase, the thirty-second argument.
   */
  private final Provider<GetRandomMakeUpProductsUseCase> getRandomMakeUpProductsUseCase;

  /**
   * Supplies CourseProgressRepository, the thirty-third argument.
   */
  private final Provider<CourseProgressRepository> courseProgressRepository;

  /**
   * Supplies OpenMakeupLessonUseCase, the thirty-fourth argument.
   */
  private final Provider<OpenMakeupLessonUseCase> openMakeupLessonUseCase;

  /**
   * Supplies ChangeTracker, the thirty-fifth argument.
   */
  private final Provider<ChangeTracker> changeTracker;

  /**
   * Supplies MakeupReportRepository, the thirty-sixth and last argument.
   */
  private final Provider<MakeupReportRepository> makeupReportRepository;

  /**
   * Stores each provider without resolving it, so no dependency is created until get runs. The
   * parameter order here matches create, get and newInstance, so adding a dependency means putting
   * it in the same position in all four. No argument is checked, so a null provider fails with
   * NullPointerException only when get reaches it.
   */
  public TodayViewModelFactory(Provider<PopAllScreensUseCase> userRepository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> subscriptionRepository,
      Provider<SendPromoEventHandler> featureFlags,
      Provider<ProgramRepository> screenNavigator,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<NetworkInfoResolver> breathingRepository,
      Provider<FeatureFlagRepository> productRepository,
      Provider<AppPreferences> skinCareRepository,
      Provider<DeeplinkRepository> workoutRepository, Provider<OpenAddonUseCase> openAddonUseCase,
      Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushesUseCase,
      Provider<ConfigRepository> eventTracker, Provider<AccountService> makeupRepository,
      Provider<ExtraPlanRepository> exerciseRepository,
      Provider<GetGiftWebSubsLinkUseCase> getGiftWebSubsLinkUseCase,
      Provider<ProfileRepository> preferenceStore, Provider<CourseRepository> sessionManager,
      Provider<StrapiContentManager> strapiContentManager,
      Provider<ProfileTracker> imageLoader,
      Provider<SuggestedTrainingRepository> analyticsLogger,
      Provider<ProductRepository> analyticsLogger2, Provider<DeepLinkHandler> contentRepository,
      Provider<OpenProgramCardUseCase> openProgramCardUseCase,
      Provider<OpenSuggestedTrainingUseCase> openSuggestedTrainingUseCase,
      Provider<OpenSkinCareActivityUseCase> openSkinCareActivityUseCase,
      Provider<OpenFaceMassageUseCase> openFaceMassageUseCase,
      Provider<OpenBreathingUseCase> openBreathingUseCase,
      Provider<OpenCoachUseCase> openCoachUseCase,
      Provider<OpenCourseLessonUseCase> openCourseLessonUseCase,
      Provider<GetPrepBigDayLessonsUseCase> getPrepBigDayLessonsUseCase,
      Provider<GetRandomMakeUpProductsUseCase> getRandomMakeUpProductsUseCase,
      Provider<CourseProgressRepository> courseProgressRepository,
      Provider<OpenMakeupLessonUseCase> openMakeupLessonUseCase,
      Provider<ChangeTracker> changeTracker, Provider<MakeupReportRepository> makeupReportRepository) {
    // Assignments follow the parameter order one to one, and each field keeps the Provider itself
    // rather than a resolved value.
    this.userRepository = userRepository;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.subscriptionRepository = subscriptionRepository;
    this.featureFlags = featureFlags;
    this.screenNavigator = screenNavigator;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.breathingRepository = breathingRepository;
    this.productRepository = productRepository;
    this.skinCareRepository = skinCareRepository;
    this.workoutRepository = workoutRepository;
    this.openAddonUseCase = openAddonUseCase;
    this.rescheduleWorkoutPushesUseCase = rescheduleWorkoutPushesUseCase;
    this.eventTracker = eventTracker;
    this.makeupRepository = makeupRepository;
    this.exerciseRepository = exerciseRepository;
    this.getGiftWebSubsLinkUseCase = getGiftWebSubsLinkUseCase;
    this.preferenceStore = preferenceStore;
    this.sessionManager = sessionManager;
    this.strapiContentManager = strapiContentManager;
    this.imageLoader = imageLoader;
    this.analyticsLogger = analyticsLogger;
    this.analyticsLogger2 = analyticsLogger2;
    this.contentRepository = contentRepository;
    this.openProgramCardUseCase = openProgramCardUseCase;
    this.openSuggestedTrainingUseCase = openSuggestedTrainingUseCase;
    this.openSkinCareActivityUseCase = openSkinCareActivityUseCase;
    this.openFaceMassageUseCase = openFaceMassageUseCase;
    this.openBreathingUseCase = openBreathingUseCase;
    this.openCoachUseCase = openCoachUseCase;
    this.openCourseLessonUseCase = openCourseLessonUseCase;
    this.getPrepBigDayLessonsUseCase = getPrepBigDayLessonsUseCase;
    this.getRandomMakeUpProductsUseCase = getRandomMakeUpProductsUseCase;
    this.courseProgressRepository = courseProgressRepository;
    this.openMakeupLessonUseCase = openMakeupLessonUseCase;
    this.changeTracker = changeTracker;
    this.makeupReportRepository = makeupReportRepository;
  }

  /**
   * Java evaluates the arguments left to right, so providers are resolved in field order, from
   * userRepository first to makeupReportRepository thirty-sixth. If, for example, changeTracker
   * held null, the first thirty-four providers would already have run before the
   * NullPointerException, and no view model would be built. Every call resolves all thirty-six
   * again and returns a new TodayViewModel.
   */
  @Override
  public TodayViewModel get() {
    return newInstance(userRepository.get(), observeScreenResultUseCase.get(), subscriptionRepository.get(), featureFlags.get(), screenNavigator.get(), sendCustomEventAnalyticsUseCase.get(), breathingRepository.get(), productRepository.get(), skinCareRepository.get(), workoutRepository.get(), openAddonUseCase.get(), rescheduleWorkoutPushesUseCase.get(), eventTracker.get(), makeupRepository.get(), exerciseRepository.get(), getGiftWebSubsLinkUseCase.get(), preferenceStore.get(), sessionManager.get(), strapiContentManager.get(), imageLoader.get(), analyticsLogger.get(), analyticsLogger2.get(), contentRepository.get(), openProgramCardUseCase.get(), openSuggestedTrainingUseCase.get(), openSkinCareActivityUseCase.get(), openFaceMassageUseCase.get(), openBreathingUseCase.get(), openCoachUseCase.get(), openCourseLessonUseCase.get(), getPrepBigDayLessonsUseCase.get(), getRandomMakeUpProductsUseCase.get(), courseProgressRepository.get(), openMakeupLessonUseCase.get(), changeTracker.get(), makeupReportRepository.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirty-six providers in the same order.
   * It adds no checks and no caching, and it resolves nothing.
   */
  public static TodayViewModelFactory create(Provider<PopAllScreensUseCase> userRepository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> subscriptionRepository,
      Provider<SendPromoEventHandler> featureFlags,
      Provider<ProgramRepository> screenNavigator,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<NetworkInfoResolver> breathingRepository,
      Provider<FeatureFlagRepository> productRepository,
      Provider<AppPreferences> skinCareRepository,
      Provider<DeeplinkRepository> workoutRepository, Provider<OpenAddonUseCase> openAddonUseCase,
      Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushesUseCase,
      Provider<ConfigRepository> eventTracker, Provider<AccountService> makeupRepository,
      Provider<ExtraPlanRepository> exerciseRepository,
      Provider<GetGiftWebSubsLinkUseCase> getGiftWebSubsLinkUseCase,
      Provider<ProfileRepository> preferenceStore, Provider<CourseRepository> sessionManager,
      Provider<StrapiContentManager> strapiContentManager,
      Provider<ProfileTracker> imageLoader,
      Provider<SuggestedTrainingRepository> analyticsLogger,
      Provider<ProductRepository> analyticsLogger2, Provider<DeepLinkHandler> contentRepository,
      Provider<OpenProgramCardUseCase> openProgramCardUseCase,
      Provider<OpenSuggestedTrainingUseCase> openSuggestedTrainingUseCase,
      Provider<OpenSkinCareActivityUseCase> openSkinCareActivityUseCase,
      Provider<OpenFaceMassageUseCase> openFaceMassageUseCase,
      Provider<OpenBreathingUseCase> openBreathingUseCase,
      Provider<OpenCoachUseCase> openCoachUseCase,
      Provider<OpenCourseLessonUseCase> openCourseLessonUseCase,
      Provider<GetPrepBigDayLessonsUseCase> getPrepBigDayLessonsUseCase,
      Provider<GetRandomMakeUpProductsUseCase> getRandomMakeUpProductsUseCase,
      Provider<CourseProgressRepository> courseProgressRepository,
      Provider<OpenMakeupLessonUseCase> openMakeupLessonUseCase,
      Provider<ChangeTracker> changeTracker, Provider<MakeupReportRepository> makeupReportRepository) {
    return new TodayViewModelFactory(userRepository, observeScreenResultUseCase, subscriptionRepository, featureFlags, screenNavigator, sendCustomEventAnalyticsUseCase, breathingRepository, productRepository, skinCareRepository, workoutRepository, openAddonUseCase, rescheduleWorkoutPushesUseCase, eventTracker, makeupRepository, exerciseRepository, getGiftWebSubsLinkUseCase, preferenceStore, sessionManager, strapiContentManager, imageLoader, analyticsLogger, analyticsLogger2, contentRepository, openProgramCardUseCase, openSuggestedTrainingUseCase, openSkinCareActivityUseCase, openFaceMassageUseCase, openBreathingUseCase, openCoachUseCase, openCourseLessonUseCase, getPrepBigDayLessonsUseCase, getRandomMakeUpProductsUseCase, courseProgressRepository, openMakeupLessonUseCase, changeTracker, makeupReportRepository);
  }

  /**
   * Builds a TodayViewModel directly from resolved dependencies, for callers that hold instances
   * rather than providers. Every parameter type is distinct, so swapping two arguments in the call
   * from get fails to compile instead of feeding the wrong dependency.
   */
  public static TodayViewModel newInstance(PopAllScreensUseCase userRepository,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      PushScreenUseCase subscriptionRepository, SendPromoEventHandler featureFlags,
      ProgramRepository screenNavigator,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      NetworkInfoResolver breathingRepository, FeatureFlagRepository productRepository,
      AppPreferences skinCareRepository, DeeplinkRepository workoutRepository,
      OpenAddonUseCase openAddonUseCase,
      RescheduleWorkoutPushesUseCase rescheduleWorkoutPushesUseCase,
      ConfigRepository eventTracker, AccountService makeupRepository,
      ExtraPlanRepository exerciseRepository,
      GetGiftWebSubsLinkUseCase getGiftWebSubsLinkUseCase, ProfileRepository preferenceStore,
      CourseRepository sessionManager, StrapiContentManager strapiContentManager,
      ProfileTracker imageLoader, SuggestedTrainingRepository analyticsLogger,
      ProductRepository analyticsLogger2, DeepLinkHandler contentRepository,
      OpenProgramCardUseCase openProgramCardUseCase,
      OpenSuggestedTrainingUseCase openSuggestedTrainingUseCase,
      OpenSkinCareActivityUseCase openSkinCareActivityUseCase,
      OpenFaceMassageUseCase openFaceMassageUseCase, OpenBreathingUseCase openBreathingUseCase,
      OpenCoachUseCase openCoachUseCase,
      OpenCourseLessonUseCase openCourseLessonUseCase,
      GetPrepBigDayLessonsUseCase getPrepBigDayLessonsUseCase,
      GetRandomMakeUpProductsUseCase getRandomMakeUpProductsUseCase,
      CourseProgressRepository courseProgressRepository,
      OpenMakeupLessonUseCase openMakeupLessonUseCase, ChangeTracker changeTracker,
      MakeupReportRepository makeupReportRepository) {
    return new TodayViewModel(userRepository, observeScreenResultUseCase, subscriptionRepository, featureFlags, screenNavigator, sendCustomEventAnalyticsUseCase, breathingRepository, productRepository, skinCareRepository, workoutRepository, openAddonUseCase, rescheduleWorkoutPushesUseCase, eventTracker, makeupRepository, exerciseRepository, getGiftWebSubsLinkUseCase, preferenceStore, sessionManager, strapiContentManager, imageLoader, analyticsLogger, analyticsLogger2, contentRepository, openProgramCardUseCase, openSuggestedTrainingUseCase, openSkinCareActivityUseCase, openFaceMassageUseCase, openBreathingUseCase, openCoachUseCase, openCourseLessonUseCase, getPrepBigDayLessonsUseCase, getRandomMakeUpProductsUseCase, courseProgressRepository, openMakeupLessonUseCase, changeTracker, makeupReportRepository);
  }
}
