/*
 * Builds MoreTargetSessionsViewModel objects for dependency injection from nine stored providers.
 * One of them supplies the screen's MoreTargetSessionsScreenData, alongside the navigation,
 * network, course, preference, promo and analytics dependencies. create wraps the providers in a
 * factory, and each get resolves all nine and passes them through newInstance to the view model
 * constructor. The factory keeps nothing between calls except the providers, so every get
 * constructs a new view model.
 */
package app.training.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelralor.v2.targetsessions.MoreTargetSessionsViewModel;
import face.yoga.skincare.domain.navigation.screendata.MoreTargetSessionsScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import promo.PromoPurchaseManager;

import repository.CourseRepository;
import repository.AppPreferences;

import app.api.NetworkInfoResolver;

/**
 * With no scope or qualifier recorded, the injector treats this as a plain unscoped binding, and
 * the factory does no memoizing of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreTargetSessionsViewModel_Factory implements Factory<MoreTargetSessionsViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PushScreenUseCase> pushScreenUseCaseProvider;

  private final Provider<NetworkInfoResolver> networkInfoResolverProvider;

  /**
   * The screen data arrives through a provider like the other dependencies. Each view model
   * therefore gets whatever value this provider returns at the moment get runs, not a value
   * captured when the factory was built.
   */
  private final Provider<MoreTargetSessionsScreenData> screenDataProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PromoPurchaseManager> promoPurchaseManagerProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  public MoreTargetSessionsViewModel_Factory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider, Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<MoreTargetSessionsScreenData> screenDataProvider, Provider<CourseRepository> courseRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PromoPurchaseManager> promoPurchaseManagerProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    // Assignments only; a null provider passed here is not rejected and fails with a
    // NullPointerException on the first get.
    this.popAllScreensUseCaseProvider = popAllScreensUseCaseProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.pushScreenUseCaseProvider = pushScreenUseCaseProvider;
    this.networkInfoResolverProvider = networkInfoResolverProvider;
    this.screenDataProvider = screenDataProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.promoPurchaseManagerProvider = promoPurchaseManagerProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
  }

  @Override
  public MoreTargetSessionsViewModel get() {
    // Arguments resolve left to right, from popAllScreensUseCase to
    // sendCustomEventAnalyticsUseCase. An exception from any provider stops resolution there and
    // no view model is returned. Keep this order aligned with newInstance.
    return newInstance(popAllScreensUseCaseProvider.get(),observeScreenResultUseCaseProvider.get(),pushScreenUseCaseProvider.get(),networkInfoResolverProvider.get(),screenDataProvider.get(),courseRepositoryProvider.get(),appPreferencesProvider.get(),promoPurchaseManagerProvider.get(),sendCustomEventAnalyticsUseCaseProvider.get());
  }

  public static MoreTargetSessionsViewModel_Factory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider, Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider, Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<MoreTargetSessionsScreenData> screenDataProvider, Provider<CourseRepository> courseRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PromoPurchaseManager> promoPurchaseManagerProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    // Static wrapper over the constructor with identical argument order; each call yields a
    // separate factory.
    return new MoreTargetSessionsViewModel_Factory(popAllScreensUseCaseProvider, observeScreenResultUseCaseProvider, pushScreenUseCaseProvider, networkInfoResolverProvider, screenDataProvider, courseRepositoryProvider, appPreferencesProvider, promoPurchaseManagerProvider, sendCustomEventAnalyticsUseCaseProvider);
  }

  public static MoreTargetSessionsViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase, NetworkInfoResolver networkInfoResolver,
      MoreTargetSessionsScreenData screenData, CourseRepository courseRepository, AppPreferences appPreferences,
      PromoPurchaseManager promoPurchaseManager,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    // Lets callers that already hold the nine dependencies build the view model without providers;
    // get delegates here, so construction stays in one place.
    return new MoreTargetSessionsViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, networkInfoResolver, screenData, courseRepository, appPreferences, promoPurchaseManager, sendCustomEventAnalyticsUseCase);
  }
}
