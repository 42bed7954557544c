/*
 * Builds BreathingStoriesViewModel instances for Dagger from fourteen providers: navigation use
 * cases, eight playback use cases for initialising, sourcing, pausing, observing and releasing a
 * player, the breathing repository, a screen navigation action and analytics. Construction and
 * create only store the providers; get resolves all fourteen in declaration order and passes them
 * to newInstance, which forwards them positionally to the view model constructor. The types of the
 * fields, not their names, decide which dependency each one carries.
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

import face.yoga.skincare.app.breathing.BreathingStoriesViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import playback.GetGestureEventsUseCase;
import playback.GetGestureVideoProgressPercentUseCase;
import playback.InitPlayerUseCase;
import playback.ObserveIsPlayingChangedUseCase;
import playback.ObserveVideoEndUseCase;
import playback.PauseGesturePlayerUseCase;
import playback.ReleasePlayerUseCase;
import playback.SetSourceForPlayerUseCase;

import repository.BreathingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BreathingStoriesViewModelFactory implements Factory<BreathingStoriesViewModel> {
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> resourceProvider;

  /**
   * First of eight playback providers, running from InitPlayerUseCase to
   * GetGestureVideoProgressPercentUseCase; newInstance and the view model constructor take them in
   * this same order.
   */
  private final Provider<InitPlayerUseCase> storiesContentProvider;

  private final Provider<ReleasePlayerUseCase> storiesPlaybackController;

  private final Provider<ObserveVideoEndUseCase> storiesNarrator;

  private final Provider<ObserveIsPlayingChangedUseCase> storiesCountdown;

  private final Provider<SetSourceForPlayerUseCase> storiesTheme;

  private final Provider<GetGestureEventsUseCase> storiesSoundPlayer;

  private final Provider<PauseGesturePlayerUseCase> storiesProgressTracker;

  private final Provider<GetGestureVideoProgressPercentUseCase> storiesSettings;

  /**
   * Repository and navigation action come after the playback group here, whereas the activity
   * factory passes them before its audio use cases, so each factory's own order must be kept.
   */
  private final Provider<BreathingRepository> contentRepository;

  private final Provider<ScreenNavigationAction> preferences;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  /**
   * Stores all fourteen providers as given; none is resolved, so binding problems appear on the
   * first get rather than here.
   */
  public BreathingStoriesViewModelFactory(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<InitPlayerUseCase> storiesContentProvider,
      Provider<ReleasePlayerUseCase> storiesPlaybackController,
      Provider<ObserveVideoEndUseCase> storiesNarrator,
      Provider<ObserveIsPlayingChangedUseCase> storiesCountdown,
      Provider<SetSourceForPlayerUseCase> storiesTheme,
      Provider<GetGestureEventsUseCase> storiesSoundPlayer,
      Provider<PauseGesturePlayerUseCase> storiesProgressTracker,
      Provider<GetGestureVideoProgressPercentUseCase> storiesSettings,
      Provider<BreathingRepository> contentRepository,
      Provider<ScreenNavigationAction> preferences,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics) {
    this.router = router;
    this.observeScreenResult = observeScreenResult;
    this.resourceProvider = resourceProvider;
    this.storiesContentProvider = storiesContentProvider;
    this.storiesPlaybackController = storiesPlaybackController;
    this.storiesNarrator = storiesNarrator;
    this.storiesCountdown = storiesCountdown;
    this.storiesTheme = storiesTheme;
    this.storiesSoundPlayer = storiesSoundPlayer;
    this.storiesProgressTracker = storiesProgressTracker;
    this.storiesSettings = storiesSettings;
    this.contentRepository = contentRepository;
    this.preferences = preferences;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
  }

  @Override
  public BreathingStoriesViewModel get() {
    // Every call resolves the fourteen providers left to right and returns a new view model; if a
    // provider throws, the view model constructor is never reached.
    return newInstance(router.get(), observeScreenResult.get(), resourceProvider.get(), storiesContentProvider.get(), storiesPlaybackController.get(), storiesNarrator.get(), storiesCountdown.get(), storiesTheme.get(), storiesSoundPlayer.get(), storiesProgressTracker.get(), storiesSettings.get(), contentRepository.get(), preferences.get(), sendCustomEventAnalytics.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order.
   */
  public static BreathingStoriesViewModelFactory create(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<InitPlayerUseCase> storiesContentProvider,
      Provider<ReleasePlayerUseCase> storiesPlaybackController,
      Provider<ObserveVideoEndUseCase> storiesNarrator,
      Provider<ObserveIsPlayingChangedUseCase> storiesCountdown,
      Provider<SetSourceForPlayerUseCase> storiesTheme,
      Provider<GetGestureEventsUseCase> storiesSoundPlayer,
      Provider<PauseGesturePlayerUseCase> storiesProgressTracker,
      Provider<GetGestureVideoProgressPercentUseCase> storiesSettings,
      Provider<BreathingRepository> contentRepository,
      Provider<ScreenNavigationAction> preferences,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics) {
    return new BreathingStoriesViewModelFactory(router, observeScreenResult, resourceProvider, storiesContentProvider, storiesPlaybackController, storiesNarrator, storiesCountdown, storiesTheme, storiesSoundPlayer, storiesProgressTracker, storiesSettings, contentRepository, preferences, sendCustomEventAnalytics);
  }

  /**
   * Creates the view model directly from fourteen resolved dependencies, without any providers.
   */
  public static BreathingStoriesViewModel newInstance(PopAllScreensUseCase router,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase resourceProvider,
      InitPlayerUseCase storiesContentProvider, ReleasePlayerUseCase storiesPlaybackController,
      ObserveVideoEndUseCase storiesNarrator, ObserveIsPlayingChangedUseCase storiesCountdown,
      SetSourceForPlayerUseCase storiesTheme, GetGestureEventsUseCase storiesSoundPlayer,
      PauseGesturePlayerUseCase storiesProgressTracker,
      GetGestureVideoProgressPercentUseCase storiesSettings, BreathingRepository contentRepository,
      ScreenNavigationAction preferences, SendCustomEventAnalyticsUseCase sendCustomEventAnalytics) {
    // With fourteen distinct parameter types, placing any argument in the wrong slot is a compile
    // error rather than a silent mix-up of use cases.
    return new BreathingStoriesViewModel(router, observeScreenResult, resourceProvider, storiesContentProvider, storiesPlaybackController, storiesNarrator, storiesCountdown, storiesTheme, storiesSoundPlayer, storiesProgressTracker, storiesSettings, contentRepository, preferences, sendCustomEventAnalytics);
  }
}
