/*
 * Builds BreathingActivityViewModel instances for Dagger from twelve providers covering
 * navigation, the breathing repository, five audio use cases, analytics and the rate-us prompt.
 * Construction only stores the providers; get resolves all twelve in declaration order and passes
 * them to newInstance, which forwards them positionally to the view model constructor. create is
 * the static form of the constructor. Which dependency a field carries is fixed by its declared
 * type, so read the types when matching fields to constructor slots.
 */
package breathing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

import face.yoga.skincare.app.breathing.BreathingActivityViewModel;
import face.yoga.skincare.domain.usecase.ShowCompleteRateUsIfNeededUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.BreathingRepository;

import app.audio.usecase.PauseAudioUseCase;
import app.audio.usecase.PlayAudioUseCase;
import app.audio.usecase.ReleaseAudioUseCase;
import app.audio.usecase.ResumeAudioUseCase;
import app.audio.usecase.SeekAudioUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BreathingActivityViewModelFactory implements Factory<BreathingActivityViewModel> {
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<ScreenNavigationAction> preferences;

  private final Provider<BreathingRepository> contentRepository;

  /**
   * Five audio use cases follow in the order seek, release, resume, pause, play, and newInstance
   * expects them in that same order.
   */
  private final Provider<SeekAudioUseCase> breathingCountdown;

  private final Provider<ReleaseAudioUseCase> breathingAudioPlayer;

  private final Provider<ResumeAudioUseCase> breathingVibrator;

  private final Provider<PauseAudioUseCase> breathingSoundPlayer;

  private final Provider<PlayAudioUseCase> breathingConfig;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  /**
   * Last of the twelve providers, resolved after analytics in get.
   */
  private final Provider<ShowCompleteRateUsIfNeededUseCase> showCompleteRateUsIfNeeded;

  /**
   * Assigns each provider to its field unchanged; no provider is called, so an unbound or failing
   * dependency shows up only when get runs.
   */
  public BreathingActivityViewModelFactory(
      Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ScreenNavigationAction> preferences,
      Provider<BreathingRepository> contentRepository,
      Provider<SeekAudioUseCase> breathingCountdown,
      Provider<ReleaseAudioUseCase> breathingAudioPlayer,
      Provider<ResumeAudioUseCase> breathingVibrator,
      Provider<PauseAudioUseCase> breathingSoundPlayer,
      Provider<PlayAudioUseCase> breathingConfig,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ShowCompleteRateUsIfNeededUseCase> showCompleteRateUsIfNeeded) {
    this.router = router;
    this.observeScreenResult = observeScreenResult;
    this.resourceProvider = resourceProvider;
    this.preferences = preferences;
    this.contentRepository = contentRepository;
    this.breathingCountdown = breathingCountdown;
    this.breathingAudioPlayer = breathingAudioPlayer;
    this.breathingVibrator = breathingVibrator;
    this.breathingSoundPlayer = breathingSoundPlayer;
    this.breathingConfig = breathingConfig;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
    this.showCompleteRateUsIfNeeded = showCompleteRateUsIfNeeded;
  }

  @Override
  public BreathingActivityViewModel get() {
    // Each call resolves the twelve providers left to right and returns a new view model; provider
    // scoping decides whether dependencies such as the repository are shared between view models.
    return newInstance(router.get(), observeScreenResult.get(), resourceProvider.get(), preferences.get(), contentRepository.get(), breathingCountdown.get(), breathingAudioPlayer.get(), breathingVibrator.get(), breathingSoundPlayer.get(), breathingConfig.get(), sendCustomEventAnalytics.get(), showCompleteRateUsIfNeeded.get());
  }

  /**
   * Static factory method that returns the same result as the constructor given these providers.
   */
  public static BreathingActivityViewModelFactory create(
      Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ScreenNavigationAction> preferences,
      Provider<BreathingRepository> contentRepository,
      Provider<SeekAudioUseCase> breathingCountdown,
      Provider<ReleaseAudioUseCase> breathingAudioPlayer,
      Provider<ResumeAudioUseCase> breathingVibrator,
      Provider<PauseAudioUseCase> breathingSoundPlayer,
      Provider<PlayAudioUseCase> breathingConfig,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ShowCompleteRateUsIfNeededUseCase> showCompleteRateUsIfNeeded) {
    return new BreathingActivityViewModelFactory(router, observeScreenResult, resourceProvider, preferences, contentRepository, breathingCountdown, breathingAudioPlayer, breathingVibrator, breathingSoundPlayer, breathingConfig, sendCustomEventAnalytics, showCompleteRateUsIfNeeded);
  }

  /**
   * Builds the view model from twelve already resolved dependencies, with no providers involved.
   */
  public static BreathingActivityViewModel newInstance(PopAllScreensUseCase router,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase resourceProvider,
      ScreenNavigationAction preferences, BreathingRepository contentRepository,
      SeekAudioUseCase breathingCountdown, ReleaseAudioUseCase breathingAudioPlayer,
      ResumeAudioUseCase breathingVibrator, PauseAudioUseCase breathingSoundPlayer,
      PlayAudioUseCase breathingConfig, SendCustomEventAnalyticsUseCase sendCustomEventAnalytics,
      ShowCompleteRateUsIfNeededUseCase showCompleteRateUsIfNeeded) {
    // The twelve parameter types are all distinct, so an argument moved to the wrong position
    // fails to compile instead of passing the wrong use case.
    return new BreathingActivityViewModel(router, observeScreenResult, resourceProvider, preferences, contentRepository, breathingCountdown, breathingAudioPlayer, breathingVibrator, breathingSoundPlayer, breathingConfig, sendCustomEventAnalytics, showCompleteRateUsIfNeeded);
  }
}
