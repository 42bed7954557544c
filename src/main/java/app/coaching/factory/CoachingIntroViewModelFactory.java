/*
 * Builds AcneScreen, not a type matching this class's name, from six providers. It takes the same
 * six types in the same order as CoachingFlowViewModelFactory, so both constructors receive
 * identical argument lists. The component creates the factory through create or the constructor
 * and calls get whenever it needs an AcneScreen. get resolves each provider and delegates to
 * newInstance.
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

import face.yoga.skincare.app.coaching.AcneScreen;
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

/**
 * The binding is for AcneScreen, the type argument of Factory, whatever this class is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingIntroViewModelFactory implements Factory<AcneScreen> {
  private final Provider<PopScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> router;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<CoachingFlowScreenData> coachingFlowScreenData;

  /**
   * Supplies the CoachingRepository, passed as the last AcneScreen constructor argument.
   */
  private final Provider<CoachingRepository> coachingRepository;

  public CoachingIntroViewModelFactory(Provider<PopScreenUseCase> repository,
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
  public AcneScreen get() {
    // Every call resolves all six providers and constructs a new AcneScreen; this class keeps no
    // instance between calls.
    return newInstance(repository.get(), observeScreenResultUseCase.get(), router.get(), sendCustomEventAnalyticsUseCase.get(), coachingFlowScreenData.get(), coachingRepository.get());
  }

  public static CoachingIntroViewModelFactory create(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<CoachingFlowScreenData> coachingFlowScreenData,
      Provider<CoachingRepository> coachingRepository) {
    return new CoachingIntroViewModelFactory(repository, observeScreenResultUseCase, router, sendCustomEventAnalyticsUseCase, coachingFlowScreenData, coachingRepository);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; the argument order
   * must match the AcneScreen constructor, so a change there needs matching edits here and in get.
   */
  public static AcneScreen newInstance(PopScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase router,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      CoachingFlowScreenData coachingFlowScreenData, CoachingRepository coachingRepository) {
    return new AcneScreen(repository, observeScreenResultUseCase, router, sendCustomEventAnalyticsUseCase, coachingFlowScreenData, coachingRepository);
  }
}
