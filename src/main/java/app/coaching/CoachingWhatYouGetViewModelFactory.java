/*
 * Produces CoachingWhatYouGetViewModel instances for Dagger from six providers: navigation use
 * cases, a screen-result observer, the coaching flow screen data and an analytics event sender.
 * create() wraps the constructor, and the constructor only records the providers. get() resolves
 * all six and passes them to newInstance(), which calls the view model constructor.
 */
package app.coaching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.coaching.CoachingWhatYouGetViewModel;
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingWhatYouGetViewModelFactory implements Factory<CoachingWhatYouGetViewModel> {
  /**
   * Names and types differ here. This provider yields the PopAllScreensUseCase, resourceProvider
   * yields the PushScreenUseCase, and profileRepository yields the ScreenNavigationAction.
   */
  private final Provider<PopAllScreensUseCase> context;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<ScreenNavigationAction> profileRepository;

  private final Provider<CoachingFlowScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase;

  public CoachingWhatYouGetViewModelFactory(Provider<PopAllScreensUseCase> context,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ScreenNavigationAction> profileRepository,
      Provider<CoachingFlowScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase) {
    this.context = context;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.resourceProvider = resourceProvider;
    this.profileRepository = profileRepository;
    this.screenData = screenData;
    this.sendEventUseCase = sendEventUseCase;
  }

  /**
   * Resolves each provider on every call, left to right in the order newInstance() expects. No
   * scope is declared, so each call returns a new view model.
   */
  @Override
  public CoachingWhatYouGetViewModel get() {
    return newInstance(context.get(), observeScreenResultUseCase.get(), resourceProvider.get(), profileRepository.get(), screenData.get(), sendEventUseCase.get());
  }

  /**
   * Static wrapper over the constructor with the same parameter order. It performs no checks and
   * keeps no state of its own.
   */
  public static CoachingWhatYouGetViewModelFactory create(
      Provider<PopAllScreensUseCase> context,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ScreenNavigationAction> profileRepository,
      Provider<CoachingFlowScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase) {
    return new CoachingWhatYouGetViewModelFactory(context, observeScreenResultUseCase, resourceProvider, profileRepository, screenData, sendEventUseCase);
  }

  /**
   * Builds the view model straight from instances. Here screenData comes before sendEventUseCase,
   * unlike the two six-provider coaching factories that put the analytics sender fourth, so the
   * order must follow this view model's own constructor.
   */
  public static CoachingWhatYouGetViewModel newInstance(PopAllScreensUseCase context,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase resourceProvider,
      ScreenNavigationAction profileRepository, CoachingFlowScreenData screenData,
      SendCustomEventAnalyticsUseCase sendEventUseCase) {
    return new CoachingWhatYouGetViewModel(context, observeScreenResultUseCase, resourceProvider, profileRepository, screenData, sendEventUseCase);
  }
}
