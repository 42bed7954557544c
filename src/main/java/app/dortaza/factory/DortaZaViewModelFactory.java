/*
 * Builds a DortaZaViewModel from five dependencies: PopAllScreensUseCase, PushScreenUseCase,
 * ObserveScreenResultUseCase, SendCustomEventAnalyticsUseCase and ConfigRepository. The
 * constructor and create() store one provider for each. get() resolves them in that order and
 * hands the values to newInstance, which calls the view model's constructor. Unlike the
 * module-backed factories in this package, no module is involved and no null check guards the
 * result.
 */
package app.dortaza.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.dortaza.DortaZaViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ConfigRepository;

/**
 * The scope is empty, so every get() builds a fresh DortaZaViewModel and instances are never
 * shared between callers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DortaZaViewModelFactory implements Factory<DortaZaViewModel> {
  /**
   * Each provider here is asked once per get(), so two view models share a dependency only if that
   * provider returns the same instance.
   */
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<PushScreenUseCase> resultStore;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalytics;

  private final Provider<ConfigRepository> settings;

  public DortaZaViewModelFactory(Provider<PopAllScreensUseCase> router,
      Provider<PushScreenUseCase> resultStore,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalytics,
      Provider<ConfigRepository> settings) {
    this.router = router;
    this.resultStore = resultStore;
    this.observeScreenResult = observeScreenResult;
    this.sendAnalytics = sendAnalytics;
    this.settings = settings;
  }

  @Override
  public DortaZaViewModel get() {
    // Arguments are evaluated left to right, so router is resolved first and settings last. If any
    // provider throws, no view model is built.
    return newInstance(router.get(), resultStore.get(), observeScreenResult.get(), sendAnalytics.get(), settings.get());
  }

  /**
   * Static shortcut for the constructor; like it, it stores the providers without resolving any.
   */
  public static DortaZaViewModelFactory create(Provider<PopAllScreensUseCase> router,
      Provider<PushScreenUseCase> resultStore,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalytics,
      Provider<ConfigRepository> settings) {
    return new DortaZaViewModelFactory(router, resultStore, observeScreenResult, sendAnalytics, settings);
  }

  /**
   * Calls the constructor directly with no null check on the result. Argument order must match
   * DortaZaViewModel's constructor.
   */
  public static DortaZaViewModel newInstance(PopAllScreensUseCase router,
      PushScreenUseCase resultStore, ObserveScreenResultUseCase observeScreenResult,
      SendCustomEventAnalyticsUseCase sendAnalytics, ConfigRepository settings) {
    return new DortaZaViewModel(router, resultStore, observeScreenResult, sendAnalytics, settings);
  }
}
