/*
 * Produces BreathingHeadphonesViewModel instances for Dagger from five providers: navigation use
 * cases, the breathing repository and analytics. get resolves each provider in order and hands the
 * results to newInstance, which calls the view model constructor; create and the constructor both
 * just store the providers.
 */
package breathing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.breathing.BreathingHeadphonesViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.BreathingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BreathingHeadphonesViewModelFactory implements Factory<BreathingHeadphonesViewModel> {
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> resourceProvider;

  /**
   * The same BreathingRepository type feeds the activity and stories factories; whether they share
   * one instance depends on the provider's scoping.
   */
  private final Provider<BreathingRepository> contentRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  /**
   * No provider is called here; resolution waits until get.
   */
  public BreathingHeadphonesViewModelFactory(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<BreathingRepository> contentRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics) {
    this.router = router;
    this.observeScreenResult = observeScreenResult;
    this.resourceProvider = resourceProvider;
    this.contentRepository = contentRepository;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
  }

  @Override
  public BreathingHeadphonesViewModel get() {
    // Asks all five providers anew on every call, so each call yields its own view model.
    return newInstance(router.get(), observeScreenResult.get(), resourceProvider.get(), contentRepository.get(), sendCustomEventAnalytics.get());
  }

  /**
   * Static equivalent of the constructor with the same five providers.
   */
  public static BreathingHeadphonesViewModelFactory create(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<BreathingRepository> contentRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics) {
    return new BreathingHeadphonesViewModelFactory(router, observeScreenResult, resourceProvider, contentRepository, sendCustomEventAnalytics);
  }

  /**
   * Builds the view model from five ready dependencies; their types all differ, so the compiler
   * checks that each sits in its right position.
   */
  public static BreathingHeadphonesViewModel newInstance(PopAllScreensUseCase router,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase resourceProvider,
      BreathingRepository contentRepository,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalytics) {
    return new BreathingHeadphonesViewModel(router, observeScreenResult, resourceProvider, contentRepository, sendCustomEventAnalytics);
  }
}
