/*
 * Constructs FocusAreaViewModel objects from nine providers. The factory keeps the providers,
 * resolves all of them each time get() runs, and forwards the results by position to newInstance,
 * which invokes the FocusAreaViewModel constructor. Field and parameter names do not match their
 * types: stateProvider supplies AppPreferences, configProvider a PromoPurchaseManager and
 * resourcesProvider a NetworkInfoResolver. Wiring therefore has to be checked by type. Each get()
 * returns a fresh ViewModel.
 */
package app.course.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelralor.v2.FocusAreaViewModel;
import face.yoga.skincare.domain.navigation.screendata.FocusAreaScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.api.NetworkInfoResolver;
import promo.PromoPurchaseManager;
import repository.AppPreferences;
import repository.CourseRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FocusAreaViewModelFactory implements Factory<FocusAreaViewModel> {
  private final Provider<PopScreenUseCase> coordinatorProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<NetworkInfoResolver> resourcesProvider;

  private final Provider<FocusAreaScreenData> focusAreaScreenDataProvider;

  private final Provider<CourseRepository> sessionProvider;

  /**
   * Holds AppPreferences here, whereas the same-named field in the Acne and skin care factories
   * holds a MealPlanRepository. Do not copy wiring between these factories by name.
   */
  private final Provider<AppPreferences> stateProvider;

  private final Provider<PromoPurchaseManager> configProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  public FocusAreaViewModelFactory(Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> resourcesProvider,
      Provider<FocusAreaScreenData> focusAreaScreenDataProvider,
      Provider<CourseRepository> sessionProvider, Provider<AppPreferences> stateProvider,
      Provider<PromoPurchaseManager> configProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    // No provider is invoked during construction, so a failure in building any dependency surfaces
    // only when get() is called.
    this.coordinatorProvider = coordinatorProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.focusAreaScreenDataProvider = focusAreaScreenDataProvider;
    this.sessionProvider = sessionProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
  }

  @Override
  public FocusAreaViewModel get() {
    // Every provider is queried in the listed order on each call. If one throws, the later ones
    // are skipped and no ViewModel results.
    return newInstance(coordinatorProvider.get(), observeScreenResultUseCaseProvider.get(), repositoryProvider.get(), resourcesProvider.get(), focusAreaScreenDataProvider.get(), sessionProvider.get(), stateProvider.get(), configProvider.get(), sendCustomEventAnalyticsUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor with an identical parameter order.
   */
  public static FocusAreaViewModelFactory create(Provider<PopScreenUseCase> coordinatorProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<NetworkInfoResolver> resourcesProvider,
      Provider<FocusAreaScreenData> focusAreaScreenDataProvider,
      Provider<CourseRepository> sessionProvider, Provider<AppPreferences> stateProvider,
      Provider<PromoPurchaseManager> configProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    return new FocusAreaViewModelFactory(coordinatorProvider, observeScreenResultUseCaseProvider, repositoryProvider, resourcesProvider, focusAreaScreenDataProvider, sessionProvider, stateProvider, configProvider, sendCustomEventAnalyticsUseCaseProvider);
  }

  /**
   * Takes already-built dependencies, so tests or manual wiring can bypass the providers. Order is
   * pop use case, observer, push use case, NetworkInfoResolver, screen data, CourseRepository,
   * AppPreferences, PromoPurchaseManager, analytics.
   */
  public static FocusAreaViewModel newInstance(PopScreenUseCase coordinator,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase repository,
      NetworkInfoResolver resources, FocusAreaScreenData focusAreaScreenData,
      CourseRepository session, AppPreferences state, PromoPurchaseManager config,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    // Each call constructs a new FocusAreaViewModel, and the factory keeps no reference to it.
    return new FocusAreaViewModel(coordinator, observeScreenResultUseCase, repository, resources, focusAreaScreenData, session, state, config, sendCustomEventAnalyticsUseCase);
  }
}
