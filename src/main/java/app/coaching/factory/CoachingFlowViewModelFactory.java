/*
 * Builds CoachingFlowViewModel from six providers. The component gets the factory through create
 * or the constructor, and each get call resolves every provider once and passes the values in a
 * fixed order to newInstance, which runs the view model constructor. Names such as repository and
 * router sit on providers of PopScreenUseCase and PushScreenUseCase, so go by the declared types.
 */
package app.coaching.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import core.CoachingRepository;
import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.coaching.CoachingFlowViewModel;
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingFlowViewModelFactory implements Factory<CoachingFlowViewModel> {
  /**
   * Provides PopScreenUseCase here, whereas the description and what-you-get factories put
   * PopAllScreensUseCase under the same field name; check the type before copying wiring between
   * them.
   */
  private final Provider<PopScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> router;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<CoachingFlowScreenData> coachingFlowScreenData;

  /**
   * Supplies a CoachingRepository, passed last to the view model; the description and what-you-get
   * factories take no such input.
   */
  private final Provider<CoachingRepository> coachingRepository;

  public CoachingFlowViewModelFactory(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<CoachingFlowScreenData> coachingFlowScreenData,
      Provider<CoachingRepository> coachingRepository) {
    this.repository = repository;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.router = router;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.coachingFlowScreenData = coachingFlowScreenData;
    this.coachingRepository = coachingRepository;
  }

  @Override
  public CoachingFlowViewModel get() {
    // Nothing is cached, so every call resolves all six providers and returns a new view model,
    // with arguments in the order newInstance declares.
    return newInstance(repository.get(), observeScreenResultUseCase.get(), router.get(), sendCustomEventAnalyticsUseCase.get(), coachingFlowScreenData.get(), coachingRepository.get());
  }

  public static CoachingFlowViewModelFactory create(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<CoachingFlowScreenData> coachingFlowScreenData,
      Provider<CoachingRepository> coachingRepository) {
    return new CoachingFlowViewModelFactory(repository, observeScreenResultUseCase, router, sendCustomEventAnalyticsUseCase, coachingFlowScreenData, coachingRepository);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly; any change to
   * the view model constructor must be mirrored here, in get and in both provider-taking parameter
   * lists.
   */
  public static CoachingFlowViewModel newInstance(PopScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase router,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      CoachingFlowScreenData coachingFlowScreenData, CoachingRepository coachingRepository) {
    return new CoachingFlowViewModel(repository, observeScreenResultUseCase, router, sendCustomEventAnalyticsUseCase, coachingFlowScreenData, coachingRepository);
  }
}
