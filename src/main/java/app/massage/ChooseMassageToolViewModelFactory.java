/*
 * Supplies ChooseMassageToolViewModel instances to Dagger through three paths: get resolves the
 * six stored providers and hands the results to newInstance, create wraps the providers in a new
 * factory, and newInstance builds the view model straight from ready dependencies. It takes the
 * same six dependency types, in the same order, as ChooseMassageSkinFeelViewModelFactory.
 */
package app.massage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.massage.ChooseMassageToolViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.MassageRepository;

import app.haptics.LightHapticAction;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseMassageToolViewModelFactory implements Factory<ChooseMassageToolViewModel> {
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<LightHapticAction> skinFeelRepository;

  private final Provider<MassageRepository> massageProgressRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  /**
   * The providers are kept as given and not called, so nothing is resolved until get runs.
   */
  public ChooseMassageToolViewModelFactory(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<LightHapticAction> skinFeelRepository,
      Provider<MassageRepository> massageProgressRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics) {
    this.router = router;
    this.observeScreenResult = observeScreenResult;
    this.resourceProvider = resourceProvider;
    this.skinFeelRepository = skinFeelRepository;
    this.massageProgressRepository = massageProgressRepository;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
  }

  @Override
  public ChooseMassageToolViewModel get() {
    // Resolves all six providers left to right on every call, so provider side effects happen in
    // this order and each call returns a fresh view model.
    return newInstance(router.get(), observeScreenResult.get(), resourceProvider.get(), skinFeelRepository.get(), massageProgressRepository.get(), sendCustomEventAnalytics.get());
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static ChooseMassageToolViewModelFactory create(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<LightHapticAction> skinFeelRepository,
      Provider<MassageRepository> massageProgressRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics) {
    return new ChooseMassageToolViewModelFactory(router, observeScreenResult, resourceProvider, skinFeelRepository, massageProgressRepository, sendCustomEventAnalytics);
  }

  /**
   * Arguments go to the view model constructor in the same order they arrive; since the six types
   * are distinct, a reordering here is caught by the compiler.
   */
  public static ChooseMassageToolViewModel newInstance(PopAllScreensUseCase router,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase resourceProvider,
      LightHapticAction skinFeelRepository, MassageRepository massageProgressRepository,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalytics) {
    return new ChooseMassageToolViewModel(router, observeScreenResult, resourceProvider, skinFeelRepository, massageProgressRepository, sendCustomEventAnalytics);
  }
}
