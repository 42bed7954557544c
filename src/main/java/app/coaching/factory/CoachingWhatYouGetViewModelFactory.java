/*
 * Builds CoachingWhatYouGetViewModel from six providers. The component keeps one factory made
 * through create or the constructor, and each get resolves the providers once and forwards the
 * values in order to newInstance, which calls the view model constructor. Its first five types and
 * their order match CoachingDescriptionViewModelFactory. It leaves out the ExtraPlanRepository,
 * ProfileRepository, BillingManager, AccountService and ConfigRepository inputs, so the analytics
 * use case comes sixth instead of eleventh.
 */
package app.coaching.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.ScreenNavigationAction;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.coaching.CoachingWhatYouGetViewModel;
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingWhatYouGetViewModelFactory implements Factory<CoachingWhatYouGetViewModel> {
  /**
   * Holds PopAllScreensUseCase under the name repository; rely on the type.
   */
  private final Provider<PopAllScreensUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> router;

  /**
   * Provides a ScreenNavigationAction; the field name does not match it, and the type decides the
   * binding.
   */
  private final Provider<ScreenNavigationAction> coachingRepository;

  private final Provider<CoachingFlowScreenData> coachingFlowScreenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public CoachingWhatYouGetViewModelFactory(Provider<PopAllScreensUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router, Provider<ScreenNavigationAction> coachingRepository,
      Provider<CoachingFlowScreenData> coachingFlowScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.repository = repository;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.router = router;
    this.coachingRepository = coachingRepository;
    this.coachingFlowScreenData = coachingFlowScreenData;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public CoachingWhatYouGetViewModel get() {
    // Each call builds a fresh view model from newly resolved provider values; nothing is cached
    // here.
    return newInstance(repository.get(), observeScreenResultUseCase.get(), router.get(), coachingRepository.get(), coachingFlowScreenData.get(), sendCustomEventAnalyticsUseCase.get());
  }

  public static CoachingWhatYouGetViewModelFactory create(Provider<PopAllScreensUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router, Provider<ScreenNavigationAction> coachingRepository,
      Provider<CoachingFlowScreenData> coachingFlowScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    return new CoachingWhatYouGetViewModelFactory(repository, observeScreenResultUseCase, router, coachingRepository, coachingFlowScreenData, sendCustomEventAnalyticsUseCase);
  }

  /**
   * Builds the view model from ready instances. get goes through here, so a constructor change
   * needs edits only here, in get, in the fields and in both provider-taking entry points.
   */
  public static CoachingWhatYouGetViewModel newInstance(PopAllScreensUseCase repository,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase router,
      ScreenNavigationAction coachingRepository, CoachingFlowScreenData coachingFlowScreenData,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new CoachingWhatYouGetViewModel(repository, observeScreenResultUseCase, router, coachingRepository, coachingFlowScreenData, sendCustomEventAnalyticsUseCase);
  }
}
