/*
 * Builds OpenDayUseCase objects from six providers: PushScreenAction, ProgramRepository,
 * GetUserPrefFlagUseCase, analytics, OpenCurrentDayUseCase and PromoPurchaseManager. The factory
 * stores the providers at construction and resolves every one of them each time get is called. It
 * then hands the resulting objects to newInstance, which calls the use case constructor.
 */
package ee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PushScreenAction;

import face.yoga.skincare.app.today.usecase.OpenDayUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.today.OpenCurrentDayUseCase;

import repository.ProgramRepository;

import app.injection.factory.GetUserPrefFlagUseCase;

import promo.PromoPurchaseManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenDayUseCaseFactory implements Factory<OpenDayUseCase> {
  private final Provider<PushScreenAction> userRepository;

  private final Provider<ProgramRepository> dayRepository;

  private final Provider<GetUserPrefFlagUseCase> clock;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<OpenCurrentDayUseCase> openCurrentDay;

  private final Provider<PromoPurchaseManager> exerciseRepository;

  /**
   * Each provider is kept as is, and its get is not called until a use case is requested. Building
   * this factory therefore triggers no dependency creation.
   */
  public OpenDayUseCaseFactory(Provider<PushScreenAction> userRepository,
      Provider<ProgramRepository> dayRepository, Provider<GetUserPrefFlagUseCase> clock,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<OpenCurrentDayUseCase> openCurrentDay,
      Provider<PromoPurchaseManager> exerciseRepository) {
    this.userRepository = userRepository;
    this.dayRepository = dayRepository;
    this.clock = clock;
    this.analytics = analytics;
    this.openCurrentDay = openCurrentDay;
    this.exerciseRepository = exerciseRepository;
  }

  @Override
  public OpenDayUseCase get() {
    // Resolution runs left to right, so userRepository is fetched first and exerciseRepository
    // last. If any provider throws, no OpenDayUseCase is built.
    return newInstance(userRepository.get(), dayRepository.get(), clock.get(), analytics.get(), openCurrentDay.get(), exerciseRepository.get());
  }

  public static OpenDayUseCaseFactory create(Provider<PushScreenAction> userRepository,
      Provider<ProgramRepository> dayRepository, Provider<GetUserPrefFlagUseCase> clock,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<OpenCurrentDayUseCase> openCurrentDay,
      Provider<PromoPurchaseManager> exerciseRepository) {
    return new OpenDayUseCaseFactory(userRepository, dayRepository, clock, analytics, openCurrentDay, exerciseRepository);
  }

  /**
   * Six positional parameters. The order here, in get and in the use case constructor must agree.
   */
  public static OpenDayUseCase newInstance(PushScreenAction userRepository,
      ProgramRepository dayRepository, GetUserPrefFlagUseCase clock,
      SendCustomEventAnalyticsUseCase analytics, OpenCurrentDayUseCase openCurrentDay,
      PromoPurchaseManager exerciseRepository) {
    return new OpenDayUseCase(userRepository, dayRepository, clock, analytics, openCurrentDay, exerciseRepository);
  }
}
