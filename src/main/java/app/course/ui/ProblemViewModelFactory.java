/*
 * Builds ProblemViewModel instances for Dagger's Factory interface from eleven Provider handles.
 * They cover navigation, network status, course and meal plan data, preferences, promo purchases
 * and analytics. Construction and create only keep the handles. get() resolves them in one pass
 * and hands the values to newInstance, which forwards them by position to the ProblemViewModel
 * constructor. Every get() makes a new view model, while whether the dependencies behind it are
 * shared depends only on how each provider is bound.
 */
package app.course.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.NetworkInfoResolver;

import face.yoga.skincare.app.pelralor.v2.ProblemViewModel;
import face.yoga.skincare.domain.navigation.screendata.ProblemScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.mealplans.OpenMealPlanUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import promo.PromoPurchaseManager;

import repository.AppPreferences;
import repository.CourseRepository;
import repository.MealPlanRepository;

/**
 * The argument-free scope and qualifier metadata mean this binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProblemViewModelFactory implements Factory<ProblemViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  private final Provider<NetworkInfoResolver> networkInfoResolver;

  /**
   * Unlike the course factories, the screen data here is ProblemScreenData, so this factory cannot
   * take the CourseDetailsScreenData provider those use.
   */
  private final Provider<ProblemScreenData> screenData;

  private final Provider<CourseRepository> coursesRepository;

  private final Provider<MealPlanRepository> mealPlanRepository;

  private final Provider<OpenMealPlanUseCase> openMealPlanUseCase;

  private final Provider<AppPreferences> userPrefsRepository;

  private final Provider<PromoPurchaseManager> promoPurchaseManager;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  /**
   * Assigns each provider to its field unchanged. No provider is called here, so building the
   * factory never fails on a dependency, and a null handle surfaces only inside get().
   */
  public ProblemViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<ProblemScreenData> screenDataProvider,
      Provider<CourseRepository> coursesRepositoryProvider,
      Provider<MealPlanRepository> mealPlanRepositoryProvider,
      Provider<OpenMealPlanUseCase> openMealPlanUseCaseProvider,
      Provider<AppPreferences> userPrefsRepositoryProvider,
      Provider<PromoPurchaseManager> promoPurchaseManagerProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    this.popAllScreensUseCase = popAllScreensUseCaseProvider;
    this.observeScreenResultUseCase = observeScreenResultUseCaseProvider;
    this.pushScreenUseCase = pushScreenUseCaseProvider;
    this.networkInfoResolver = networkInfoResolverProvider;
    this.screenData = screenDataProvider;
    this.coursesRepository = coursesRepositoryProvider;
    this.mealPlanRepository = mealPlanRepositoryProvider;
    this.openMealPlanUseCase = openMealPlanUseCaseProvider;
    this.userPrefsRepository = userPrefsRepositoryProvider;
    this.promoPurchaseManager = promoPurchaseManagerProvider;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCaseProvider;
  }

  @Override
  public ProblemViewModel get() {
    // Eleven providers are resolved left to right. If the eighth, openMealPlanUseCase, throws, the
    // seven before it are already resolved, the last three are never asked, and no view model is
    // returned.
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), pushScreenUseCase.get(), networkInfoResolver.get(), screenData.get(), coursesRepository.get(), mealPlanRepository.get(), openMealPlanUseCase.get(), userPrefsRepository.get(), promoPurchaseManager.get(), sendCustomEventAnalyticsUseCase.get());
  }

  /**
   * Takes the same eleven parameters in the same order as the constructor and returns a new
   * factory on each call.
   */
  public static ProblemViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<ProblemScreenData> screenDataProvider,
      Provider<CourseRepository> coursesRepositoryProvider,
      Provider<MealPlanRepository> mealPlanRepositoryProvider,
      Provider<OpenMealPlanUseCase> openMealPlanUseCaseProvider,
      Provider<AppPreferences> userPrefsRepositoryProvider,
      Provider<PromoPurchaseManager> promoPurchaseManagerProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    return new ProblemViewModelFactory(popAllScreensUseCaseProvider, observeScreenResultUseCaseProvider, pushScreenUseCaseProvider, networkInfoResolverProvider, screenDataProvider, coursesRepositoryProvider, mealPlanRepositoryProvider, openMealPlanUseCaseProvider, userPrefsRepositoryProvider, promoPurchaseManagerProvider, sendCustomEventAnalyticsUseCaseProvider);
  }

  /**
   * Accepts ready instances so the view model can be built with no providers at all. The eleven
   * parameters follow the order of the constructor call below, and changing one list without the
   * other would send values to the wrong slots or fail to compile.
   */
  public static ProblemViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase,
      NetworkInfoResolver networkInfoResolver, ProblemScreenData screenData,
      CourseRepository coursesRepository, MealPlanRepository mealPlanRepository,
      OpenMealPlanUseCase openMealPlanUseCase, AppPreferences userPrefsRepository,
      PromoPurchaseManager promoPurchaseManager,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    // Pure pass-through with no checks, so a null argument reaches the view model constructor as
    // is.
    return new ProblemViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, networkInfoResolver, screenData, coursesRepository, mealPlanRepository, openMealPlanUseCase, userPrefsRepository, promoPurchaseManager, sendCustomEventAnalyticsUseCase);
  }
}
