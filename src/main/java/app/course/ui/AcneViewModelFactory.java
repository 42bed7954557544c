/*
 * Builds AcneViewModel instances on demand for dependency injection. The constructor, or the
 * static create, stores nine providers without calling any of them. Each get() then asks every
 * provider for a value in parameter order and passes the results to newInstance, which calls the
 * AcneViewModel constructor directly. newInstance can also be called on its own with ready-made
 * objects, which skips the providers. No ViewModel is held between calls, so each get() returns a
 * new object.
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
import face.yoga.skincare.app.pelralor.v2.AcneViewModel;
import face.yoga.skincare.domain.usecase.pelralor.OpenArticleUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.mealplans.OpenMealPlanUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.CourseRepository;
import repository.MealPlanRepository;

/**
 * Same wiring as the skin care factory but with nine dependencies and no screen data. Names such
 * as resourcesProvider (a NetworkInfoResolver) do not describe their types, so wire by type and
 * position.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcneViewModelFactory implements Factory<AcneViewModel> {
  private final Provider<PopScreenUseCase> coordinatorProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<NetworkInfoResolver> resourcesProvider;

  private final Provider<CourseRepository> sessionProvider;

  private final Provider<MealPlanRepository> stateProvider;

  private final Provider<OpenMealPlanUseCase> openMealPlanUseCaseProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  private final Provider<OpenArticleUseCase> openArticleUseCaseProvider;

  public AcneViewModelFactory(Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> resourcesProvider,
      Provider<CourseRepository> sessionProvider, Provider<MealPlanRepository> stateProvider,
      Provider<OpenMealPlanUseCase> openMealPlanUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenArticleUseCase> openArticleUseCaseProvider) {
    // Only references are stored and no provider is invoked here. Building the factory therefore
    // constructs no dependency, and a provider that would fail goes unnoticed until get() runs.
    this.coordinatorProvider = coordinatorProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.openMealPlanUseCaseProvider = openMealPlanUseCaseProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.openArticleUseCaseProvider = openArticleUseCaseProvider;
  }

  @Override
  public AcneViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the remaining providers are never called and no AcneViewModel is built.
    return newInstance(coordinatorProvider.get(), observeScreenResultUseCaseProvider.get(), repositoryProvider.get(), resourcesProvider.get(), sessionProvider.get(), stateProvider.get(), openMealPlanUseCaseProvider.get(), sendCustomEventAnalyticsUseCaseProvider.get(), openArticleUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor. It takes the same nine providers in the same order,
   * returns a new factory and adds no checks of its own.
   */
  public static AcneViewModelFactory create(
      Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> resourcesProvider,
      Provider<CourseRepository> sessionProvider, Provider<MealPlanRepository> stateProvider,
      Provider<OpenMealPlanUseCase> openMealPlanUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenArticleUseCase> openArticleUseCaseProvider) {
    return new AcneViewModelFactory(coordinatorProvider, observeScreenResultUseCaseProvider, repositoryProvider, resourcesProvider, sessionProvider, stateProvider, openMealPlanUseCaseProvider, sendCustomEventAnalyticsUseCaseProvider, openArticleUseCaseProvider);
  }

  /**
   * Positional bridge to the AcneViewModel constructor, in this order: coordinator, observer, push
   * use case, NetworkInfoResolver, CourseRepository, MealPlanRepository, meal-plan opener,
   * analytics, article opener. Unlike SkinCareViewModelFactory, there is no screen-data slot
   * between the resolver and the course repository, so code copied from that factory must drop
   * that slot.
   */
  public static AcneViewModel newInstance(PopScreenUseCase coordinator,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase repository,
      NetworkInfoResolver resources, CourseRepository session,
      MealPlanRepository state, OpenMealPlanUseCase openMealPlanUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      OpenArticleUseCase openArticleUseCase) {
    // Calls new directly, so every call, including each get(), yields a distinct AcneViewModel
    // even when the arguments are shared instances.
    return new AcneViewModel(coordinator, observeScreenResultUseCase, repository, resources, session, state, openMealPlanUseCase, sendCustomEventAnalyticsUseCase, openArticleUseCase);
  }
}
