/*
 * Builds OpenBreathingUseCase objects for injection from five providers: BreathingRepository,
 * GetUserPrefFlagUseCase, analytics, a PushScreenAction and PromoPurchaseManager. Construction
 * only stores the providers. Each get call resolves all five in field order and forwards them
 * through newInstance to the use case constructor.
 */
package ee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PushScreenAction;

import face.yoga.skincare.app.today.usecase.OpenBreathingUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import app.injection.factory.GetUserPrefFlagUseCase;

import repository.BreathingRepository;

import promo.PromoPurchaseManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenBreathingUseCaseFactory implements Factory<OpenBreathingUseCase> {
  private final Provider<BreathingRepository> today;

  private final Provider<GetUserPrefFlagUseCase> clock;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<PushScreenAction> userRepository;

  private final Provider<PromoPurchaseManager> exerciseRepository;

  /**
   * Each parameter is stored as given. The same five positions are reused by create, get and
   * newInstance, so reordering one requires reordering all four.
   */
  public OpenBreathingUseCaseFactory(Provider<BreathingRepository> today,
      Provider<GetUserPrefFlagUseCase> clock,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PushScreenAction> userRepository,
      Provider<PromoPurchaseManager> exerciseRepository) {
    this.today = today;
    this.clock = clock;
    this.analytics = analytics;
    this.userRepository = userRepository;
    this.exerciseRepository = exerciseRepository;
  }

  @Override
  public OpenBreathingUseCase get() {
    // A fresh OpenBreathingUseCase is built per call. Whether its dependencies are shared between
    // calls depends on how their providers are bound, not on this class.
    return newInstance(today.get(), clock.get(), analytics.get(), userRepository.get(), exerciseRepository.get());
  }

  public static OpenBreathingUseCaseFactory create(Provider<BreathingRepository> today,
      Provider<GetUserPrefFlagUseCase> clock,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PushScreenAction> userRepository,
      Provider<PromoPurchaseManager> exerciseRepository) {
    return new OpenBreathingUseCaseFactory(today, clock, analytics, userRepository, exerciseRepository);
  }

  /**
   * Lets callers with concrete dependencies build the use case without going through providers.
   */
  public static OpenBreathingUseCase newInstance(BreathingRepository today,
      GetUserPrefFlagUseCase clock, SendCustomEventAnalyticsUseCase analytics,
      PushScreenAction userRepository, PromoPurchaseManager exerciseRepository) {
    return new OpenBreathingUseCase(today, clock, analytics, userRepository, exerciseRepository);
  }
}
