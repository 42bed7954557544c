/*
 * Creates SkinCareViewModel objects from ten providers. The providers are stored at construction,
 * all resolved on each get(), and passed in a fixed order to newInstance, which calls the
 * SkinCareViewModel constructor directly. The dependency list matches AcneViewModelFactory except
 * for an extra SkinCareScreenData in the fifth position. No ViewModel is cached, so every get()
 * builds a new one.
 */
package app.course.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import app.api.NetworkInfoResolver;
import face.yoga.skincare.app.pelralor.v2.SkinCareViewModel;
import face.yoga.skincare.domain.navigation.screendata.SkinCareScreenData;
import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.mealplans.OpenMealPlanUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.CourseRepository;
import repository.MealPlanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkinCareViewModelFactory implements Factory<SkinCareViewModel> {
  private final Provider<PopScreenUseCase> coordinatorProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<NetworkInfoResolver> resourcesProvider;

  /**
   * The only dependency this factory has beyond AcneViewModelFactory. It sits between the
   * NetworkInfoResolver and the CourseRepository, so inserting or removing it shifts every later
   * position.
   */
  private final Provider<SkinCareScreenData> screenDataProvider;

  private final Provider<CourseRepository> sessionProvider;

  /**
   * Supplies a MealPlanRepository, although the same field name holds AppPreferences in the
   * focus-area and text-article factories.
   */
  private final Provider<MealPlanRepository> stateProvider;

  private final Provider<OpenMealPlanUseCase> openMealPlanUseCaseProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  private final Provider<OpenArticleUseCase> openArticleUseCaseProvider;

  public SkinCareViewModelFactory(Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> resourcesProvider,
      Provider<SkinCareScreenData> screenDataProvider,
      Provider<CourseRepository> sessionProvider, Provider<MealPlanRepository> stateProvider,
      Provider<OpenMealPlanUseCase> openMealPlanUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenArticleUseCase> openArticleUseCaseProvider) {
    // Nothing is resolved here. The providers stay unused until get(), so the factory can be
    // created before its dependencies can be built.
    this.coordinatorProvider = coordinatorProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.screenDataProvider = screenDataProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.openMealPlanUseCaseProvider = openMealPlanUseCaseProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.openArticleUseCaseProvider = openArticleUseCaseProvider;
  }

  @Override
  public SkinCareViewModel get() {
    // Providers are queried left to right, once each per call. An exception from any of them
    // aborts the call before later providers run or the ViewModel is built.
    return newInstance(coordinatorProvider.get(), observeScreenResultUseCaseProvider.get(), repositoryProvider.get(), resourcesProvider.get(), screenDataProvider.get(), sessionProvider.get(), stateProvider.get(), openMealPlanUseCaseProvider.get(), sendCustomEventAnalyticsUseCaseProvider.get(), openArticleUseCaseProvider.get());
  }

  /**
   * Static form of the constructor, with the same ten parameters in the same order.
   */
  public static SkinCareViewModelFactory create(
      Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> resourcesProvider,
      Provider<SkinCareScreenData> screenDataProvider,
      Provider<CourseRepository> sessionProvider, Provider<MealPlanRepository> stateProvider,
      Provider<OpenMealPlanUseCase> openMealPlanUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenArticleUseCase> openArticleUseCaseProvider) {
    return new SkinCareViewModelFactory(coordinatorProvider, observeScreenResultUseCaseProvider, repositoryProvider, resourcesProvider, screenDataProvider, sessionProvider, stateProvider, openMealPlanUseCaseProvider, sendCustomEventAnalyticsUseCaseProvider, openArticleUseCaseProvider);
  }

  /**
   * Usable without any provider, for example to pass hand-built dependencies. Argument order is
   * pop, observer, push, resolver, screen data, course repository, meal-plan repository, meal-plan
   * opener, analytics, article opener.
   */
  public static SkinCareViewModel newInstance(PopScreenUseCase coordinator,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase repository,
      NetworkInfoResolver resources, SkinCareScreenData screenData,
      CourseRepository session, MealPlanRepository state,
      OpenMealPlanUseCase openMealPlanUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      OpenArticleUseCase openArticleUseCase) {
    // Direct constructor call, so each invocation yields a separate SkinCareViewModel.
    return new SkinCareViewModel(coordinator, observeScreenResultUseCase, repository, resources, screenData, session, state, openMealPlanUseCase, sendCustomEventAnalyticsUseCase, openArticleUseCase);
  }
}
