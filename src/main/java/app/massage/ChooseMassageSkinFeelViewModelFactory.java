/*
 * Builds ChooseMassageSkinFeelViewModel instances for Dagger: the constructor or create stores six
 * providers, get resolves each one and passes the results to newInstance, and newInstance calls
 * the view model constructor in a fixed argument order. The factory keeps no state besides the
 * providers, which it never replaces.
 */
package app.massage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.massage.ChooseMassageSkinFeelViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.MassageRepository;

import app.haptics.LightHapticAction;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseMassageSkinFeelViewModelFactory implements Factory<ChooseMassageSkinFeelViewModel> {
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<LightHapticAction> skinFeelRepository;

  private final Provider<MassageRepository> massageProgressRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  /**
   * Only stores the providers; none is called here, so missing or failing bindings surface on the
   * first get, not at construction.
   */
  public ChooseMassageSkinFeelViewModelFactory(Provider<PopAllScreensUseCase> router,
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
  public ChooseMassageSkinFeelViewModel get() {
    // Each call asks every provider again and builds a new view model, so two calls give two view
    // models; whether they share dependencies depends on how each provider is scoped.
    return newInstance(router.get(), observeScreenResult.get(), resourceProvider.get(), skinFeelRepository.get(), massageProgressRepository.get(), sendCustomEventAnalytics.get());
  }

  /**
   * Static twin of the constructor, taking the same six providers in the same order.
   */
  public static ChooseMassageSkinFeelViewModelFactory create(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<LightHapticAction> skinFeelRepository,
      Provider<MassageRepository> massageProgressRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics) {
    return new ChooseMassageSkinFeelViewModelFactory(router, observeScreenResult, resourceProvider, skinFeelRepository, massageProgressRepository, sendCustomEventAnalytics);
  }

  /**
   * The six parameter types all differ, so passing them in the wrong order fails to compile rather
   * than mixing up dependencies.
   */
  public static ChooseMassageSkinFeelViewModel newInstance(PopAllScreensUseCase router,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase resourceProvider,
      LightHapticAction skinFeelRepository, MassageRepository massageProgressRepository,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalytics) {
    return new ChooseMassageSkinFeelViewModel(router, observeScreenResult, resourceProvider, skinFeelRepository, massageProgressRepository, sendCustomEventAnalytics);
  }
}
